package reader.xo;

public final class R {
  private R() {
  }

  public static final class id {

    /**
     * Private constructor: the class only holds static id values and is never instantiated.
     */
    private id() {

    }

    public static int storyFooterView = 2131232996;

    public static int storyHeaderView = 2131232997;

    public static int view_scope = 2131233758;

    /**
     * These reader ids are not in numeric order; refer to them by field name, never by literal
     * value.
     */
    public static int readerSecondContentView = 2131232729;
    public static int readerTopStatusView = 2131232730;
    public static int readerBottomStatusView = 2131232722;
    public static int readerScrollView = 2131232728;
    public static int readerPageView01 = 2131232724;
    public static int readerPageView02 = 2131232725;
    public static int readerPageView03 = 2131232726;
    public static int readerPanelVertical = 2131232727;
    public static int readerMainContentView = 2131232723;
  }
}
