package com.flask.colorpicker;

/**
 * Stand-in for the colour picker library's wheel view: only the wheel types called.
 */
public class ColorPickerView {

    public enum WHEEL_TYPE {
        FLOWER
    }
}
