/*
 * Declares integer constants for dimension resources, grouped in the nested Dimens class so code
 * names them as AppResources.Dimens.name. No code here reads or computes them. Because they are
 * static final primitives, they are compile-time constants that Java inlines into any class using
 * them, so a changed value only takes effect in callers after those callers are recompiled.
 */
package unnamed;

public final class AppResources {

    /**
     * Constants are grouped by name prefix (browser_actions, compat and notification), and the
     * values within each group form one consecutive run.
     */
    public static final class Dimens {
        public static final int browser_actions_context_menu_max_width = 2131099724;
        public static final int browser_actions_context_menu_min_padding = 2131099725;
        public static final int compat_button_inset_horizontal_material = 2131099729;
        public static final int compat_button_inset_vertical_material = 2131099730;
        public static final int compat_button_padding_horizontal_material = 2131099731;
        public static final int compat_button_padding_vertical_material = 2131099732;
        public static final int compat_control_corner_material = 2131099733;
        public static final int compat_notification_large_icon_max_height = 2131099734;
        public static final int compat_notification_large_icon_max_width = 2131099735;
        public static final int notification_action_icon_size = 2131099857;
        public static final int notification_action_text_size = 2131099858;
        public static final int notification_big_circle_margin = 2131099859;
        public static final int notification_content_margin_start = 2131099860;
        public static final int notification_large_icon_height = 2131099861;
        public static final int notification_large_icon_width = 2131099862;
        public static final int notification_main_column_padding_top = 2131099863;
        public static final int notification_media_narrow_margin = 2131099864;
        public static final int notification_right_icon_size = 2131099865;
        public static final int notification_right_side_padding_top = 2131099866;
        public static final int notification_small_icon_background_padding = 2131099867;
        public static final int notification_small_icon_size_as_large = 2131099868;
        public static final int notification_subtext_size = 2131099869;
        public static final int notification_top_pad = 2131099870;
        public static final int notification_top_pad_large_text = 2131099871;
    }
}
