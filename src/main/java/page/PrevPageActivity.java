package page;

/** Names the page before a detail page in the older page records (only its simple name is compared). */
public final class PrevPageActivity {

    private PrevPageActivity() {
    }
}
