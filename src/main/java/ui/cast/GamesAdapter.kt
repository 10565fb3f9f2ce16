/*
 * RecyclerView adapter over a fixed list. onCreateViewHolder inflates item_game for each new row,
 * Holder looks up its three views once, and onBindViewHolder copies the list entry's fields into
 * those views.
 */
package ui.cast

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.screenmirroringapp.R
import model.InstalledAppInfo

/** Rows of the games list: icon, label and package name. */
class GamesAdapter(val games: List<InstalledAppInfo>) : RecyclerView.Adapter<GamesAdapter.Holder>() {
    /**
     * Caching the three views here means binding a row does no findViewById lookups.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.gameIcon)
        val label: TextView = view.findViewById(R.id.gameLabel)
        val packageName: TextView = view.findViewById(R.id.gamePackage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_game, parent, false))

    /**
     * Read from the list given at construction. Nothing here reports changes, so that list must
     * not change while it is shown.
     */
    override fun getItemCount() = games.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val game = games[position]
        // A null icon, label or package name clears the view, so the previous row's values do not
        // show through.
        holder.icon.setImageDrawable(game.icon)
        holder.label.text = game.label
        holder.packageName.text = game.packageName
    }
}
