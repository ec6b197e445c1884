package helper;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Small helpers the adapters and map observers share.
 */
public class HtmlBuilder {

    /** Inflates a row layout and its binding with the parent's context. */
    public static ViewDataBinding inflateBinding(ViewGroup contextSource, int layoutId, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(LayoutInflater.from(contextSource.getContext()), layoutId, parent, attachToParent);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    /** How far east of b lies a, in degrees, on a circle of the given size (360 for longitudes). */
    public static double wrappedDistance(double a, double b, double modulus, double period) {
        return ((a - b) % modulus + period) % period;
    }
}
