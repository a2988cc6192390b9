/*
 * Binds a list of PdfEntry records to card views in a RecyclerView and turns a tap on each card
 * into navigation. Each bind shows the entry's type as the card title and loads the entry's image
 * URL into the card's image through Glide. The click handler branches on adapter position.
 * Position 0 calls rateApp. Positions 1 to 14 swap in a fragment through replaceFragment, start a
 * grid activity, or start a web activity with the entry's URL, depending on whether the entry's
 * type and name both match the table strings for that position. The caller's context must be a
 * FragmentActivity for the fragment routes, because replaceFragment casts it.
 */
package app.newspaper.home.list;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.abn_andhra.abnAndhra_First;
import com.bravalia.telugunewspapers.activity.DuckNewsWeb;
import com.bravalia.telugunewspapers.aprabha.aprabha_First;
import com.bravalia.telugunewspapers.enaadu.EenaduWeb;
import com.bravalia.telugunewspapers.leader.leaderGridActivity;
import com.bravalia.telugunewspapers.manam.manam_First;
import com.bravalia.telugunewspapers.manatelangana.manatelangana_First;
import com.bravalia.telugunewspapers.namaste.namaste_First;
import com.bravalia.telugunewspapers.navatelangana.navatelangana_First;
import com.bravalia.telugunewspapers.pSakthi.pSakthi_First;
import com.bravalia.telugunewspapers.sakshi.Sakshi_First;
import com.bravalia.telugunewspapers.surya.surya_First;
import com.bravalia.telugunewspapers.vartha.vartha_First;
import com.bravalia.telugunewspapers.velugu.velugu_First;

import java.util.List;

import app.newspaper.home.pdf.PdfEntry;
import app.text.labels.StringTables;

/**
 * Adapter that shows one card per PdfEntry and routes card clicks by list position.
 */
public class EPaperAdapter extends RecyclerView.Adapter<EPaperAdapter.NewsViewHolder> {

    /**
     * Serves three uses: the Glide request, every startActivity call, and the cast to
     * FragmentActivity in replaceFragment. A plain Context works for the activity routes but makes
     * the fragment routes throw ClassCastException.
     */
    public Context context3;
    /**
     * The caller's list is kept by reference, so getItemCount and onBindViewHolder read its
     * current contents. If the list is changed later, the RecyclerView sees it only after the
     * usual notify calls.
     */
    public List<PdfEntry> items;

    /**
     * Stores both arguments as given. A null list would fail at the first getItemCount call.
     */
    public EPaperAdapter(Context context, List<PdfEntry> entries) {
        this.items = entries;
        this.context3 = context;
    }
    /**
     * Opens a screen from an action and from data built from a table prefix plus this app's
     * package name. If nothing resolves the intent, the ActivityNotFoundException is caught, the
     * tap opens nothing and the log line is skipped.
     */
    public void rateApp() {
            Intent rateIntent = new Intent(StringTables.get(447));
            rateIntent.setData(Uri.parse(StringTables.get(448) + context3.getPackageName()));
            try {
                context3.startActivity(rateIntent);
                Log.i(StringTables.get(449), StringTables.get(450));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }

    }

    /**
     * Looks up the three child views by id once per inflated row, so each rebind reuses them
     * without searching the view tree again. If the layout lacks one of these ids, that field
     * stays null and onBindViewHolder fails on it.
     */
    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleText;
        public CardView card;

        public NewsViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.g1);
            titleText = itemView.findViewById(R.id.n_);
            card = itemView.findViewById(R.id.c7);

        }
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row gets layout params from the RecyclerView. It is not
        // attached here because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dc, parent, false);
        // Each newly inflated row starts in the selected state, before any bind happens.
        view.setSelected(true);
        return new NewsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // One card per list entry. An empty list shows no cards and allows no clicks.
        return items.size();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The entry's name, URL and type are read once at bind time and captured by the click
        // lambda below. A tap therefore acts on the values the entry had when the row was last
        // bound.
        PdfEntry entry = items.get(position);
        String name = items.get(position).getName();
        String url = items.get(position).getUrl();
        String type = items.get(position).getType();

        // The title shows the entry's type, not its name.
        holder.titleText.setText(entry.getType());

        // Glide ties the load to context3's lifecycle. Calling into() on a recycled image view
        // replaces any earlier request for that view, so a reused row does not show the previous
        // entry's image.
        Glide.with(context3)
                .load(entry.getImageUrl())
                .into(holder.imageView);

        // The listener is set again on each bind and captures the bind-time position. The routing
        // therefore follows the position the row had when it was last bound, not its current
        // adapter position.
        holder.card.setOnClickListener(v -> {
            // Every tap is logged with its position, whatever route follows.
            Log.d(StringTables.get(451), StringTables.get(452) + position);
            // Position 0 ends in rateApp whatever the entry's type or name is.
            if (position == 0) {
                if ((!type.equals(StringTables.get(453)) || !name.equals(StringTables.get(454)))
                        && type.equals(StringTables.get(455))) {
                    // result is not used
                    name.equals(StringTables.get(456));
                }
                rateApp();

            }
            // Positions 1 through 14 share one rule: only when type and name both equal that
            // position's two table strings does the special screen open. For example, a matching
            // type with a different name falls to the else branch and opens the web activity with
            // the entry's URL.
            if (position == 1) {
                if (type.equals(StringTables.get(457)) && name.equals(StringTables.get(458))) {
                    androidx.fragment.app.Fragment fragment = new Sakshi_First();
                    replaceFragment(fragment);
                } else {
                    // An explicit intent to the web activity. The URL travels under a key read
                    // from the table, and the key index differs for each position.
                    Intent it = new Intent(context3, DuckNewsWeb.class);
                    it.putExtra(StringTables.get(459), url);
                    context3.startActivity(it);
                }
            }
            if (position == 2) {
                if (type.equals(StringTables.get(460)) && name.equals(StringTables.get(461))) {
                    androidx.fragment.app.Fragment fragment = new abnAndhra_First();
                    replaceFragment(fragment);
                } else {
                    Intent it2 = new Intent(context3, DuckNewsWeb.class);
                    it2.putExtra(StringTables.get(462), url);
                    context3.startActivity(it2);
                }
            }
            if (position == 3) {
                if (type.equals(StringTables.get(463)) && name.equals(StringTables.get(464))) {
                    androidx.fragment.app.Fragment fragment = new aprabha_First();
                    replaceFragment(fragment);
                } else {
                    Intent it3 = new Intent(context3, DuckNewsWeb.class);
                    it3.putExtra(StringTables.get(465), url);
                    context3.startActivity(it3);
                }
            }

            if (position == 4) {
                if (type.equals(StringTables.get(466)) && name.equals(StringTables.get(467))) {
                    androidx.fragment.app.Fragment fragment = new pSakthi_First();
                    replaceFragment(fragment);
                } else {
                    Intent it4 = new Intent(context3, DuckNewsWeb.class);
                    it4.putExtra(StringTables.get(468), url);
                    context3.startActivity(it4);
                }
            }
            if (position == 5) {
                if (type.equals(StringTables.get(469))  && name.equals(StringTables.get(470))) {
                    androidx.fragment.app.Fragment fragment = new manam_First();
                    replaceFragment(fragment);
                } else {
                    Intent it5 = new Intent(context3, DuckNewsWeb.class);
                    it5.putExtra(StringTables.get(471), url);
                    context3.startActivity(it5);
                }
            }
            if (position == 6) {
                if (type.equals(StringTables.get(472)) && name.equals(StringTables.get(473))) {
                    androidx.fragment.app.Fragment fragment = new surya_First();
                    replaceFragment(fragment);
                } else {
                    Intent it6 = new Intent(context3, DuckNewsWeb.class);
                    it6.putExtra(StringTables.get(474), url);
                    context3.startActivity(it6);
                }
            }
            if (position == 7) {
                if (type.equals(StringTables.get(475)) && name.equals(StringTables.get(476))) {
                    androidx.fragment.app.Fragment fragment = new vartha_First();
                    replaceFragment(fragment);
                } else {
                    Intent it7 = new Intent(context3, DuckNewsWeb.class);
                    it7.putExtra(StringTables.get(477), url);
                    context3.startActivity(it7);
                }
            }
            // Position 8 uses the same fragment class as position 7 when its own pair of table
            // strings matches.
            if (position == 8) {
                if (type.equals(StringTables.get(478)) && name.equals(StringTables.get(479))) {
                    androidx.fragment.app.Fragment fragment = new vartha_First();
                    replaceFragment(fragment);
                } else {
                    Intent it8 = new Intent(context3, DuckNewsWeb.class);
                    it8.putExtra(StringTables.get(480), url);
                    context3.startActivity(it8);
                }
            }
            // On a match, position 9 opens an activity instead of a fragment. Both the extra's key
            // and its value come from the table, so the entry's URL is not passed on this route.
            if (position == 9) {
                if (type.equals(StringTables.get(481)) && name.equals(StringTables.get(482))) {
                    Intent it9 = new Intent(context3, leaderGridActivity.class);
                    it9.putExtra(StringTables.get(483), StringTables.get(484));
                    context3.startActivity(it9);
                } else {
                    Intent it9 = new Intent(context3, DuckNewsWeb.class);
                    it9.putExtra(StringTables.get(485), url);
                    context3.startActivity(it9);
                }
            }
            if (position == 10) {
                if (type.equals(StringTables.get(486))  && name.equals(StringTables.get(487))) {
                    androidx.fragment.app.Fragment fragment = new velugu_First();
                    replaceFragment(fragment);
                } else {
                    Intent it10 = new Intent(context3, DuckNewsWeb.class);
                    it10.putExtra(StringTables.get(488), url);
                    context3.startActivity(it10);
                }
            }
            if (position == 11) {
                if (type.equals(StringTables.get(489)) && name.equals(StringTables.get(490))) {
                    androidx.fragment.app.Fragment fragment = new namaste_First();
                    replaceFragment(fragment);
                } else {
                    Intent it11 = new Intent(context3, DuckNewsWeb.class);
                    it11.putExtra(StringTables.get(491), url);
                    context3.startActivity(it11);
                }
            }
            if (position == 12) {
                if (type.equals(StringTables.get(492)) && name.equals(StringTables.get(493))) {
                    androidx.fragment.app.Fragment fragment = new navatelangana_First();
                    replaceFragment(fragment);
                } else {
                    Intent it12 = new Intent(context3, DuckNewsWeb.class);
                    it12.putExtra(StringTables.get(494), url);
                    context3.startActivity(it12);
                }
            }
            if (position == 13) {
                if (type.equals(StringTables.get(495)) && name.equals(StringTables.get(496))) {
                    androidx.fragment.app.Fragment fragment = new manatelangana_First();
                    replaceFragment(fragment);
                } else {
                    Intent it13 = new Intent(context3, DuckNewsWeb.class);
                    it13.putExtra(StringTables.get(497), url);
                    context3.startActivity(it13);
                }
            }
            // Position 14 reuses the fragment class of position 10 on a match. Otherwise it opens
            // a different web activity from the other positions, still passing the entry's URL.
            // Positions above 14 do nothing after the log line.
            if (position == 14) {
                if (type.equals(StringTables.get(498)) && name.equals(StringTables.get(499))) {
                    androidx.fragment.app.Fragment fragment = new velugu_First();
                    replaceFragment(fragment);
                } else {
                    Intent it14 = new Intent(context3, EenaduWeb.class);
                    it14.putExtra(StringTables.get(500), url);
                    context3.startActivity(it14);
                }
            }
        });
    }

    /**
     * Swaps the given fragment into the container with id fg inside the host activity. This only
     * works when context3 is a FragmentActivity.
     */
    public final void replaceFragment(androidx.fragment.app.Fragment fragment) {
        FragmentManager fm = ((FragmentActivity) context3).getSupportFragmentManager();
        FragmentTransaction tran = fm.beginTransaction();
        // replace removes whatever fragments are in that container before adding the new one. No
        // addToBackStack is called, so Back does not restore the previous fragment.
        tran.replace(R.id.fg, fragment);
        tran.setTransition((FragmentTransaction.TRANSIT_FRAGMENT_OPEN));
        // commit only schedules the transaction; it runs later on the main thread. Committing
        // after the activity has saved its state throws IllegalStateException.
        tran.commit();
    }

}
