package app.more

import android.view.LayoutInflater
import com.example.screenmirroringapp.databinding.ActivitySettingsBinding

/**
 * Delegates to the generated inflate, which performs the required-view checks itself.
 */
object SettingsBindingFactory : Function1<LayoutInflater, ActivitySettingsBinding> {
  override fun invoke(inflater: LayoutInflater): ActivitySettingsBinding = ActivitySettingsBinding.inflate(inflater)
}
