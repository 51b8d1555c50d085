package detail;

/** The book detail page as its intro views see it (the page hands itself to their bind). */
public interface DetailExtra {
}
