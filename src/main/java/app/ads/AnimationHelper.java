/*
 * Static helpers that start, cancel and hide view animations and pick random colours from a
 * resource array. setImageAndAnimate sets a fixed drawable, starts an endlessly reversing elastic
 * animation through startAnimation, and shows the view if it was GONE. hide cancels any running
 * animation through clearAnimation before hiding the view. All callers share one Random.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bravalia.telugunewspapers.R;

import app.text.labels.StringTables;

import java.util.Random;

public class AnimationHelper {


    public static final Random RANDOM = new Random();

    public static void clearAnimation(View view){
        // Cancelling and then detaching the animation lets hide stop an infinitely repeating one.
        if(view.getAnimation() != null){
            view.getAnimation().cancel();
            view.setAnimation(null);
        }
    }
    public static int randomColor( Context context) {
        int[] colors = context.getResources().getIntArray(R.array.a);
        // An empty array makes nextInt throw IllegalArgumentException, because its bound must be
        // positive.
        return colors[RANDOM.nextInt(colors.length)];
    }
    public static void hide( View view){
        clearAnimation(view);
        // Only VISIBLE views change; a view that is INVISIBLE stays INVISIBLE rather than becoming
        // GONE.
        if(view.getVisibility() == View.VISIBLE){
            view.setVisibility(View.GONE);
        }
    }

    public static void startAnimation( View view, Context context){
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.ao);
        // Each pass lasts 1100 ms after a 200 ms start offset, and REVERSE with INFINITE plays it
        // forward, then backward, forever.
        anim.setDuration(1100);
        anim.setInterpolator(new ElasticInterpolator(0.4, 14));
        anim.setRepeatCount( Animation.INFINITE);
        anim.setRepeatMode( Animation.REVERSE);
        anim.setStartOffset(200);
        view.startAnimation(anim);
    }


    public static void setImageAndAnimate( ImageView imageView, Context context) {
        if (imageView == null) throw new IllegalArgumentException(StringTables.get(1752));
        imageView.setImageResource(R.drawable.di);
        startAnimation(imageView, context);
        // Only GONE becomes VISIBLE; an INVISIBLE view stays hidden.
        if (imageView.getVisibility() == View.GONE) imageView.setVisibility(View.VISIBLE);
    }



}
