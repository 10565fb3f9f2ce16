/*
 * Wraps ActivityHelpBinding.inflate as a function value taking a LayoutInflater, with one shared
 * instance for callers.
 */
package app.help

import android.view.LayoutInflater
import com.example.screenmirroringapp.databinding.ActivityHelpBinding

class HelpBindingInflater :
    Function1<LayoutInflater, ActivityHelpBinding> {
  override fun invoke(inflater: LayoutInflater): ActivityHelpBinding = ActivityHelpBinding.inflate(inflater)
  companion object {
    val instance: HelpBindingInflater = HelpBindingInflater()
  }
}
