/*
 * Abstract binding base whose constructor receives the views of a calendar layout and keeps nine
 * of them as final public fields for callers. calendarModel is a plain mutable field, null until
 * something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.duty.viewmodel.ShiftViewModel;

/**
 * Base binding for a calendar screen: a calendar view, a collapsing toolbar, a list and its texts.
 */
public abstract class CalendarDetailBinding extends ViewDataBinding {

    /**
     * There is no initializer, so it is null until assigned, and nothing in this class reads it.
     */
    public ShiftViewModel calendarModel;

    public final MaterialCalendarView calendarView;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final RecyclerView bottomList;
    public final ImageView backButton;
    public final ImageView searchButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView emptyTitleText;
    public final TextView emptyDescText;

    public CalendarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout linearLayout, AppBarLayout appBarLayout, ImageView bg,
                                    MaterialCalendarView calendarView,
                                    CollapsingToolbarLayout collapsingToolbar,
                                    CardView crewBoardViewLine, Toolbar toolbar,
                                    ImageView backButton, ImageView searchButton,
                                    ImageView imageView, LinearLayout reportingTimeLayout,
                                    LinearLayout stopsLinearLayout, RecyclerView bottomList,
                                    RelativeLayout emptyLayout, TextView titleText,
                                    TextView subtitleText, TextView emptyTitleText,
                                    TextView textView7, TextView emptyDescText) {
        // _localFieldCount goes to ViewDataBinding to size its observable registration slots. The
        // app bar, toolbar, background, crew board card, image, reporting time and stops layouts,
        // empty layout and textView7 are not stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.collapsingToolbar = collapsingToolbar;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.bottomList = bottomList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyTitleText = emptyTitleText;
        this.emptyDescText = emptyDescText;
    }
}
