package app.more

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import app.util.MessageToaster
import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.ui.activities.more.CustomerSupportActivity

/**
 * Reads both fields at click time, so whatever is typed at that moment is sent.
 */
class SendEmailClickListener(
    val nameField: EditText,
    val messageField: EditText,
    val activity: CustomerSupportActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val name = nameField.text.toString()
        val message = messageField.text.toString()

        // The length is untrimmed, so spaces count: 19 characters are rejected, 20 are accepted.
        if (message.length < 20) {
            MessageToaster.showToast(activity, activity.getString(R.string.message_too_short))
            return
        }

        val email = "examplestudio@mail.example"
        // An empty name still sends, and the subject then ends with ": ".
        val subject = "${activity.getString(R.string.support_subject)}: $name"
        val body = message

        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:") // Only email apps should handle this
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }

        // If no app resolves the mailto intent, a toast is shown instead of letting startActivity
        // throw.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            MessageToaster.showToast(activity, "No email app found. Please install one to send email.")
        }
    }
}
