/*
 * Abstract base that holds a public AppConfigViewModel slot for a subclass to bind. The local
 * field count is passed through to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import driver.login.viewmodel.AppConfigViewModel;

public abstract class RouteInfoBinding extends ViewDataBinding {
  public AppConfigViewModel routeInfo;

  public RouteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
