// Small working version of the unserved badger library: lays a badge over an image view's drawable.
package berlin.volders.badger;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView;

public class Badger {

    /** Returns the view's badge, adding one made by the factory if the view has none yet. */
    public static CountBadge sett(ImageView view, CountBadge.Factory factory) {
        Drawable drawable = view.getDrawable();
        if (drawable instanceof LayerDrawable && ((LayerDrawable) drawable).getNumberOfLayers() == 2
                && ((LayerDrawable) drawable).getDrawable(1) instanceof CountBadge) {
            return (CountBadge) ((LayerDrawable) drawable).getDrawable(1);
        }
        CountBadge badge = factory.createBadge();
        Drawable base = drawable != null ? drawable : new ColorDrawable(0);
        view.setImageDrawable(new LayerDrawable(new Drawable[]{base, badge}));
        return badge;
    }
}
