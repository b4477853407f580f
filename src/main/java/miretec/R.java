package miretec;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f040000;
    public static final int purple_200 = 0x7f04001e;
    public static final int white = 0x7f040008;

    private color() {}
  }

  public static final class drawable {
    public static final int background_dialog = 0x7f060035;
    public static final int bg_no = 0x7f060036;
    public static final int bg_yes = 0x7f060037;

    private drawable() {}
  }

  public static final class id {
    public static final int close_bt = 0x7f07003d;
    public static final int details_webView = 0x7f070040;
    public static final int game_fy = 0x7f07005c;
    public static final int game_xy = 0x7f07005d;
    public static final int privacy_no = 0x7f0700aa;
    public static final int privacy_title = 0x7f0700ab;
    public static final int privacy_welcom = 0x7f0700ac;
    public static final int privacy_yes = 0x7f0700ad;
    public static final int text_qx = 0x7f0700b4;

    private id() {}
  }

  public static final class layout {
    public static final int details_activity_layout = 0x7f08002a;
    public static final int privacydialog_layout = 0x7f08002e;

    private layout() {}
  }

  public static final class style {
    public static final int MyDialog = 0x7f0b000c;
    public static final int appl = 0x7f0b000d;

    private style() {}
  }

  public static final class xml {
    public static final int asfile_paths = 0x7f0d0000;

    private xml() {}
  }
}
