package androidx.coordinatorlayout;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int coordinatorLayoutStyle = 0x7f040150;
        public static int keylines = 0x7f04027d;
        public static int layout_anchor = 0x7f04028a;
        public static int layout_anchorGravity = 0x7f04028b;
        public static int layout_behavior = 0x7f04028c;
        public static int layout_dodgeInsetEdges = 0x7f0402bd;
        public static int layout_insetEdge = 0x7f0402c7;
        public static int layout_keyline = 0x7f0402c8;
        public static int statusBarBackground = 0x7f040434;

        private attr() {
        }
    }

    public static final class id {
        public static int bottom = 0x7f0a006b;
        public static int end = 0x7f0a00d9;
        public static int left = 0x7f0a0125;
        public static int none = 0x7f0a018c;
        public static int right = 0x7f0a01d7;
        public static int start = 0x7f0a021f;
        public static int top = 0x7f0a0251;

        private id() {
        }
    }

    public static final class style {
        public static int Widget_Support_CoordinatorLayout = 0x7f14046c;

        private style() {
        }
    }

    public static final class styleable {
        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
        public static int CoordinatorLayout_keylines = 0;
        public static int CoordinatorLayout_statusBarBackground = 1;
        public static int[] CoordinatorLayout = {0x7f04027d, 0x7f040434};
        public static int[] CoordinatorLayout_Layout = {0x10100b3, 0x7f04028a, 0x7f04028b, 0x7f04028c, 0x7f0402bd, 0x7f0402c7, 0x7f0402c8};

        private styleable() {
        }
    }
}
