/*
 * Holds named int constants grouped by prefix: compat button and notification icon sizes,
 * fast-scroll sizing, item touch helper drag and swipe limits, notification layout sizes, and one
 * card elevation. The class has no logic, and other code only reads these values.
 */
package com.github.islamkhsh;

public final class CardSliderDimens {
    /**
     * Each field is a static final int with a constant initialiser, which makes it a compile-time
     * constant. Java copies such a value into every class that reads it, so a changed value takes
     * effect there only after those classes are recompiled.
     */
    public static final int compat_button_inset_horizontal_material = 2131100398;
    public static final int compat_button_inset_vertical_material = 2131100399;
    public static final int compat_button_padding_horizontal_material = 2131100400;
    public static final int compat_button_padding_vertical_material = 2131100401;
    public static final int compat_control_corner_material = 2131100402;
    public static final int compat_notification_large_icon_max_height = 2131100403;
    public static final int compat_notification_large_icon_max_width = 2131100404;
    public static final int fastscroll_default_thickness = 2131100455;
    public static final int fastscroll_margin = 2131100456;
    public static final int fastscroll_minimum_range = 2131100457;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131100465;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131100466;
    public static final int item_touch_helper_swipe_escape_velocity = 2131100467;
    public static final int notification_action_icon_size = 2131100698;
    public static final int notification_action_text_size = 2131100699;
    public static final int notification_big_circle_margin = 2131100700;
    public static final int notification_content_margin_start = 2131100701;
    public static final int notification_large_icon_height = 2131100702;
    public static final int notification_large_icon_width = 2131100703;
    public static final int notification_main_column_padding_top = 2131100704;
    public static final int notification_media_narrow_margin = 2131100705;
    public static final int notification_right_icon_size = 2131100706;
    public static final int notification_right_side_padding_top = 2131100707;
    public static final int notification_small_icon_background_padding = 2131100708;
    public static final int notification_small_icon_size_as_large = 2131100709;
    public static final int notification_subtext_size = 2131100710;
    public static final int notification_top_pad = 2131100711;
    public static final int notification_top_pad_large_text = 2131100712;
    /**
     * The values are not in name or numeric order. This last entry is smaller than every compat_
     * value above it, so no code can rely on the constants being sorted.
     */
    public static final int baseCardElevation = 2131100391;
}
