package com.belvabex.gvp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {

  private R() {}

  public static final class attr {

    private attr() {}

    public static final int fastScrollEnabled = 0x7f040160;
    public static final int fastScrollHorizontalThumbDrawable = 0x7f040161;
    public static final int fastScrollHorizontalTrackDrawable = 0x7f040162;
    public static final int fastScrollVerticalThumbDrawable = 0x7f040163;
    public static final int fastScrollVerticalTrackDrawable = 0x7f040164;
    public static final int horizontal_spacing = 0x7f0401a5;
    public static final int layoutManager = 0x7f0401d9;
    public static final int num_columns = 0x7f040265;
    public static final int page_size = 0x7f040275;
    public static final int reverseLayout = 0x7f0402a9;
    public static final int scroll_bar_enable = 0x7f0402b4;
    public static final int spanCount = 0x7f0402df;
    public static final int stackFromEnd = 0x7f040315;
    public static final int vertical_spacing = 0x7f0403bc;
  }

  public static final class dimen {

    private dimen() {}

    public static final int fastscroll_default_thickness = 0x7f070097;
    public static final int fastscroll_margin = 0x7f070098;
    public static final int fastscroll_minimum_range = 0x7f070099;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700c4;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700c5;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700c6;
  }

  public static final class id {

    private id() {}

    public static final int item_touch_helper_previous_elevation = 0x7f09021e;
    public static final int rv_rvg_pager = 0x7f09035a;
  }

  public static final class layout {

    private layout() {}

    public static final int widget_recycler_view_pager = 0x7f0c0117;
  }

  public static final class styleable {

    private styleable() {}

    public static final int[] GridViewPager = { 
      0x7f0401a5, 0x7f040265, 0x7f040275, 0x7f0402b4, 0x7f0403bc
    };
    public static final int GridViewPager_horizontal_spacing = 0;
    public static final int GridViewPager_num_columns = 1;
    public static final int GridViewPager_page_size = 2;
    public static final int GridViewPager_scroll_bar_enable = 3;
    public static final int GridViewPager_vertical_spacing = 4;
    public static final int[] RecyclerView = { 
      0x010100c4, 0x010100eb, 0x010100f1, 0x7f040160, 0x7f040161,
      0x7f040162, 0x7f040163, 0x7f040164, 0x7f0401d9, 0x7f0402a9,
      0x7f0402df, 0x7f040315
    };
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_android_clipToPadding = 1;
    public static final int RecyclerView_android_descendantFocusability = 2;
    public static final int RecyclerView_fastScrollEnabled = 3;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static final int RecyclerView_layoutManager = 8;
    public static final int RecyclerView_reverseLayout = 9;
    public static final int RecyclerView_spanCount = 10;
    public static final int RecyclerView_stackFromEnd = 11;
  }
}
