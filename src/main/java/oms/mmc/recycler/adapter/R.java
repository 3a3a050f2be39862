package oms.mmc.recycler.adapter;

public final class R {
    private R() {
    }

    public static final class ResourceId {
        public static final int alc_listview_header = 2131296488;
        public static final int alc_sub_loading_img = 2131296555;
        public static final int item_touch_helper_previous_elevation = 2131297598;

        private ResourceId() {
        }
    }

    public static final class layout {
        public static final int lib_adapter_loadmore = 2131493274;
        public static final int lib_adapter_stick_header = 2131493275;

        private layout() {
        }
    }

    public static final class styleable {
        public static final int[] RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969350, 2130969845, 2130969954, 2130970050};
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;

        private styleable() {
        }
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165488;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165489;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165490;
        public static final int lib_adapter_dimen_8 = 2131165492;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int lib_adapter_loading_01 = 2131231729;
        public static final int lib_adapter_loading_02 = 2131231730;
        public static final int lib_adapter_loading_03 = 2131231731;
        public static final int lib_adapter_loadmore_default = 2131231732;

        private drawable() {
        }
    }

    public static final class attr {
        public static final int layoutManager = 2130969350;
        public static final int reverseLayout = 2130969845;
        public static final int spanCount = 2130969954;
        public static final int stackFromEnd = 2130970050;

        private attr() {
        }
    }
}
