package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.aikan.R;

/** A rule's explanation: its title, its text and one button that closes it. */
public class RuleDialog extends AlertDialog {

    public RuleDialog(Context context) {
        super(context);
    }

    public void show(String ruleDes, String title) {
        setTitle(title);
        setMessage(ruleDes);
        setButton(BUTTON_POSITIVE, getContext().getString(R.string.rights_rule_ok), (DialogInterface.OnClickListener) null);
        show();
    }
}
