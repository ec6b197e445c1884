/*
 * Abstract base for the chat search screen binding. It holds the views that the generated subclass
 * resolves by slot, plus the view model variable that the subclass binds. The views arrive
 * positionally from the subclass's constructor call and are stored as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.RequestViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ChatSearchBinding extends ViewDataBinding {
    public final MaterialButton sendRttButton;

    public final EditText searchInput;

    public final ImageView backButton;

    public final ImageView clearIcon;

    public final LinearLayout emptyStateLayout;

    public final RecyclerView resultsList;

    public final TextView noDataText;

    public final TextView noDataDescText;

    public final TextView titleText;


    /**
     * Assigned by the subclass's setVariable for variable id 1 and read in its executeBindings. It
     * stays null until setVariable runs, and the binding code handles that null.
     */
    public RequestViewModel viewModel;

    /**
     * Arguments bind by position. Reordering parameters here shifts which same-typed view each
     * field receives unless the subclass's call is reordered with it.
     */
    public ChatSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton sendRttButton, EditText searchInput, ImageView backButton,
        ImageView ivCross, ImageView ivEye,
        ImageView clearIcon, ImageView ivSearch,
        LinearLayout linMessageShowCase, LinearLayout linSearch, LinearLayout linToolbar,
        LinearLayout emptyStateLayout, RecyclerView resultsList, TextView noDataText,
        TextView noDataDescText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendRttButton = sendRttButton;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.clearIcon = clearIcon;
        this.emptyStateLayout = emptyStateLayout;
        this.resultsList = resultsList;
        this.noDataText = noDataText;
        this.noDataDescText = noDataDescText;
        this.titleText = titleText;
    }
}
