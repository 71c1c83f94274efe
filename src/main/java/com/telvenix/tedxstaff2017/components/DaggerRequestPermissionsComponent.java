/*
 * Injects the permission helper into MainActivity. The builder needs nothing from outside: if no
 * module was set it creates RequestPermissionsModule itself, which is why create() can be just
 * builder().build(). initialize wraps the module's factory in DoubleCheck, so one component
 * instance keeps a single helper for every injection.
 */
package com.telvenix.tedxstaff2017.components;

import com.telvenix.tedxstaff2017.modules.RequestPermissionsModule;
import com.telvenix.tedxstaff2017.modules.RequestPermissionsModule_ProvideRequestPermissionFactory;
import com.telvenix.tedxstaff2017.ui.activities.MainActivity;
import com.telvenix.tedxstaff2017.ui.activities.MainActivity_MembersInjector;
import com.telvenix.tedxstaff2017.utils.RequestPermissionsUtils;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRequestPermissionsComponent implements RequestPermissionsComponent {
  private Provider<RequestPermissionsUtils> provideRequestPermissionProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerRequestPermissionsComponent(Builder builder) {
    // The assert is inactive when assertions are off; here the builder is never null because only
    // Builder.build calls this constructor.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static RequestPermissionsComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first helper it builds and returns it on every later get, which
    // matches the component's Singleton scope; without the wrapper, each request would reach the
    // factory again.
    this.provideRequestPermissionProvider =
        DoubleCheck.provider(
            RequestPermissionsModule_ProvideRequestPermissionFactory.create(
                builder.requestPermissionsModule));

    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(provideRequestPermissionProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RequestPermissionsModule requestPermissionsModule;

    private Builder() {}

    public RequestPermissionsComponent build() {
      // Unlike the components that depend on the application component, this one has a default for
      // its only module.
      if (requestPermissionsModule == null) {
        this.requestPermissionsModule = new RequestPermissionsModule();
      }
      return new DaggerRequestPermissionsComponent(this);
    }

    public Builder requestPermissionsModule(RequestPermissionsModule requestPermissionsModule) {
      this.requestPermissionsModule = Preconditions.checkNotNull(requestPermissionsModule);
      return this;
    }
  }
}
