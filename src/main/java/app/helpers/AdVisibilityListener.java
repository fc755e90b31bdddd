package app.helpers;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Keeps the placeholder text in step with the banner: onAdFailedToLoad hides both views, and
 * onAdLoaded shows the placeholder.
 */
public final class AdVisibilityListener extends AdListener {

    public final TextView adPlaceholder;
    public final AdView adView;

    public AdVisibilityListener(TextView adPlaceholder, AdView adView) {
        this.adPlaceholder = adPlaceholder;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // Both views are gone, so no empty space is left where the banner was.
        adView.setVisibility(View.GONE);
        adPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        // Only the placeholder is shown; the AdView's visibility is not touched here.
        adPlaceholder.setVisibility(View.VISIBLE);
    }
}
