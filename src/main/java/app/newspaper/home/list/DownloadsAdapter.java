/*
 * Lists local files in a RecyclerView, one row per file, and opens the tapped file in PdfOpener.
 * onCreateViewHolder inflates the row layout, and ItemViewHolder looks up its three views once per
 * row. onBindViewHolder then colours the row, turns the file name into a display name, shows it
 * and sets a click listener. The adapter keeps the list it is given rather than a copy, so
 * getItemCount and each bind read that list as it is at that moment.
 */
package app.newspaper.home.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.telugunewspapers.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.List;

import app.ads.AnimationHelper;
import app.news.reader.pdf.PdfOpener;
import app.text.labels.StringTables;

public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.ItemViewHolder> {

    public List<File> files;
    public Activity activity;

    public DownloadsAdapter(Activity activity, List<File> files) {
        this.files = files;
        this.activity = activity;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView openButton;
        public TextView titleText;
        public LinearLayout itemList;

        public ItemViewHolder(View inflate) {
            super(inflate);
            openButton = inflate.findViewById(R.id.g7);
            titleText = inflate.findViewById(R.id.n_);
            itemList = inflate.findViewById(R.id.k6);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.b7, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        holder.itemList.setBackgroundColor(AnimationHelper.randomColor(activity));
        // Each replace swaps every occurrence of one table string for another. The resulting name
        // is both the row title and the title given to the opener.
        String s = files.get(position).getName().replace(StringTables.getString(413), StringTables.getString(414));
        String name = s.replace(StringTables.getString(415), StringTables.getString(416));
        holder.itemList.setOnClickListener(v -> {
            PdfOpener.Builder opener = PdfOpener.create(
                    activity,
                    StringTables.getString(417),
                    StringTables.getString(418),
                    name,
                    StringTables.getString(419)
            );
            // The lambda keeps the position from bind time and looks the file up only on click.
            // The list must still hold the same file at that index until the row is rebound.
            opener.setUrl(files.get(position).toString());

            opener.setFlag(false);
            opener.open();
        });
        holder.titleText.setText(name);
    }
}
