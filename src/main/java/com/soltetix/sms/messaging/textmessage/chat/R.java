package com.soltetix.sms.messaging.textmessage.chat;

public final class R {

    public static final class anim {
    }

    public static final class array {
    }

    public static final class attr {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class drawable {
    }

    public static final class font {
    }

    public static final class id {
    }

    public static final class layout {
    }

    public static final class menu {
    }

    public static final class mipmap {
    }

    public static final class plurals {
    }

    public static final class raw {
    }

    public static final class string {
    }

    public static final class style {
    }

    public static final class styleable {
        public static final int[] PreferenceView = new int[]{2130969273, 2130969971, 2130970135, 2130970257};
        public static final int[] QkEditText = new int[]{2130970081, 2130970099};
        public static final int[] QkTextView = new int[]{2130970081, 2130970099};
        public static final int[] RadioPreferenceView = new int[]{2130969971, 2130970135, 2130970257};
    }

    public static final class xml {
    }
}
