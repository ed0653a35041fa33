/*
 * Shows the aug_activity_single_view layout and nothing more; it has no state, input handling or
 * navigation.
 */
package lanlaro.diwaliphotoframe;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Aug_SingleViewActivity extends AppCompatActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aug_activity_single_view);
    }
}
