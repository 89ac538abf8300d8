/*
 * Builds the app's object graph. Builder takes the application, the constructor wires every
 * provider once in initialize, and inject(app) installs a dispatcher that maps the seven activity
 * classes to builder providers. When an activity is injected, its builder creates a per-activity
 * implementation that fills the activity's fields from the shared app-level providers. The main
 * and settings implementations carry wider dispatchers that add their fragment classes, so
 * fragments they host resolve through them. The preferences, HTTP client and Apollo client
 * providers are wrapped in DoubleCheck; the view-model providers and the navigator are not.
 */
package com.galtarex.maxseriev6;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.apollographql.apollo.ApolloClient;
import com.galtarex.maxseriev6.data.ApolloClientFactory;
import com.galtarex.maxseriev6.data.ApolloModule;
import com.galtarex.maxseriev6.data.PreferencesManagerFactory;
import com.galtarex.maxseriev6.data.OkHttpClientFactory;
import com.galtarex.maxseriev6.data.PreferencesManager;
import com.galtarex.maxseriev6.ui.base.MultiViewModelFactory;
import com.galtarex.maxseriev6.ui.common.LoginViewModel;
import com.galtarex.maxseriev6.ui.common.LoginViewModelFactory;
import com.galtarex.maxseriev6.ui.details.DetailsActivity;
import com.galtarex.maxseriev6.ui.details.DetailsActivityInjector;
import com.galtarex.maxseriev6.ui.details.DetailsActivitySubcomponent;
import com.galtarex.maxseriev6.ui.details.DetailsViewModelFactory;
import com.galtarex.maxseriev6.ui.details.DetailsViewModel;
import com.galtarex.maxseriev6.ui.likedlisting.LikedListingActivity;
import com.galtarex.maxseriev6.ui.likedlisting.LikedListingActivityInjector;
import com.galtarex.maxseriev6.ui.likedlisting.LikedListingActivitySubcomponent;
import com.galtarex.maxseriev6.ui.likedlisting.LikedListingViewModelFactory;
import com.galtarex.maxseriev6.ui.likedlisting.LikedListingViewModel;
import com.galtarex.maxseriev6.ui.listing.ListingActivity;
import com.galtarex.maxseriev6.ui.listing.ListingActivityInjector;
import com.galtarex.maxseriev6.ui.listing.ListingActivitySubcomponent;
import com.galtarex.maxseriev6.ui.listing.ListingViewModelFactory;
import com.galtarex.maxseriev6.ui.listing.ListingViewModel;
import com.galtarex.maxseriev6.ui.main.GenresSubcomponent;
import com.galtarex.maxseriev6.ui.main.HomeSubcomponent;
import com.galtarex.maxseriev6.ui.main.MainActivity;
import com.galtarex.maxseriev6.ui.main.MainActivityInjector;
import com.galtarex.maxseriev6.ui.main.MainActivitySubcomponent;
import com.galtarex.maxseriev6.ui.main.MainNavigator;
import com.galtarex.maxseriev6.ui.main.genres.GenresFragment;
import com.galtarex.maxseriev6.ui.main.genres.GenresFragmentInjector;
import com.galtarex.maxseriev6.ui.main.genres.GenresViewModelFactory;
import com.galtarex.maxseriev6.ui.main.genres.GenresViewModel;
import com.galtarex.maxseriev6.ui.main.home.HomeFragment;
import com.galtarex.maxseriev6.ui.main.home.HomeFragmentMembersInjector;
import com.galtarex.maxseriev6.ui.main.home.HomeViewModel;
import com.galtarex.maxseriev6.ui.main.home.HomeViewModelFactory;
import com.galtarex.maxseriev6.ui.player.PlayerActivity;
import com.galtarex.maxseriev6.ui.player.PlayerMembersInjector;
import com.galtarex.maxseriev6.ui.player.PlayerSubcomponent;
import com.galtarex.maxseriev6.ui.player.PlayerViewModel;
import com.galtarex.maxseriev6.ui.player.PlayerViewModelFactory;
import com.galtarex.maxseriev6.ui.search.SearchActivity;
import com.galtarex.maxseriev6.ui.search.SearchMembersInjector;
import com.galtarex.maxseriev6.ui.search.SearchSubcomponent;
import com.galtarex.maxseriev6.ui.search.SearchViewModel;
import com.galtarex.maxseriev6.ui.search.SearchViewModelFactory;
import com.galtarex.maxseriev6.ui.settings.MainSettingsFragment;
import com.galtarex.maxseriev6.ui.settings.SettingsActivity;
import com.galtarex.maxseriev6.ui.settings.SettingsActivitySubcomponent;
import com.galtarex.maxseriev6.ui.settings.SettingsMembersInjector;
import com.galtarex.maxseriev6.ui.settings.SettingsSubcomponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger implementation of AppComponent
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the application given to Builder, so every get returns that same object; appContext is
   * built from it.
   */
  private Provider<MaxSeriesApp> maxSeriesApp;

  /**
   * Not wrapped in DoubleCheck, so each get goes back through ContextFactory and calls the module
   * again with the application.
   */
  private Provider<Context> appContext;

  /**
   * The seven activity builder providers; each get returns a new builder, and these providers are
   * what every dispatcher map holds.
   */
  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentFactory;

  private Provider<DetailsActivitySubcomponent.Builder> detailsActivitySubcomponentFactory;

  private Provider<ListingActivitySubcomponent.Builder> listingActivitySubcomponentFactory;

  private Provider<LikedListingActivitySubcomponent.Builder>
      likedListingActivitySubcomponentFactory;

  private Provider<SearchSubcomponent.Builder> searchActivitySubcomponentFactory;

  private Provider<SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentFactory;

  private Provider<PlayerSubcomponent.Builder> playerActivitySubcomponentFactory;

  /**
   * This and the next two fields are wrapped by DoubleCheck in initialize, so each builds its
   * value on the first get and returns that same instance afterwards.
   */
  private Provider<PreferencesManager> providePreferencesManager;

  private Provider<OkHttpClient> provideHttpClient;

  private Provider<ApolloClient> apolloClient;

  /**
   * View-model providers are left unwrapped, and a provider only reaches a screen once it is put
   * into a viewModelMap.
   */
  private Provider<LoginViewModel> loginViewModel;

  private Provider<DetailsViewModel> detailsViewModel;

  private Provider<ListingViewModel> listingViewModel;

  private Provider<LikedListingViewModel> likedListingViewModel;

  private Provider<SearchViewModel> searchViewModel;

  private Provider<PlayerViewModel> playerViewModel;

  /**
   * Private, so a component can only come from Builder.build, which has already checked that the
   * application is set.
   */
  private DaggerAppComponent(AppModule appModuleParam, ApolloModule apolloModuleParam,
      final MaxSeriesApp maxSeriesAppParam) {

    initialize(appModuleParam, apolloModuleParam, maxSeriesAppParam);
  }

  /**
   * Rebuilds the map on every call, so each injected target gets its own dispatcher; the empty
   * second map supplies no string-keyed factories.
   */
  private DispatchingAndroidInjector<Object> androidInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesWithClassKeys(), Collections.emptyMap());
  }

  /**
   * The size hint of 7 matches the seven puts. The raw Provider casts let each typed builder
   * provider go into a map whose value type is Provider<AndroidInjector.Factory<?>>, because Java
   * generics are invariant. An activity class left out here has no factory in the app-level
   * dispatcher.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithClassKeys() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7)
      .put(MainActivity.class, (Provider) mainActivitySubcomponentFactory)
      .put(DetailsActivity.class, (Provider) detailsActivitySubcomponentFactory)
      .put(ListingActivity.class, (Provider) listingActivitySubcomponentFactory)
      .put(LikedListingActivity.class, (Provider) likedListingActivitySubcomponentFactory)
      .put(SearchActivity.class, (Provider) searchActivitySubcomponentFactory)
      .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactory)
      .put(PlayerActivity.class, (Provider) playerActivitySubcomponentFactory).build();
  }

  /**
   * Six entries, matching the hint. HomeViewModel and GenresViewModel are absent, so only the main
   * subcomponent's factory can supply those two.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6)
        .put(LoginViewModel.class, (Provider) loginViewModel)
        .put(DetailsViewModel.class, (Provider) detailsViewModel)
        .put(ListingViewModel.class, (Provider) listingViewModel)
        .put(LikedListingViewModel.class, (Provider) likedListingViewModel)
        .put(SearchViewModel.class, (Provider) searchViewModel)
        .put(PlayerViewModel.class, (Provider) playerViewModel)
        .build();
  }

  /**
   * Each call builds a new factory over a newly built map. The details, listing, liked-listing,
   * search and player activities and the settings fragment all receive this six-entry factory.
   */
  private MultiViewModelFactory viewModelFactory() {
    return new MultiViewModelFactory(viewModelMap());
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MaxSeriesApp app) {
    injectApp(app);
  }

  /**
   * The application's injector is the app-level dispatcher, which holds activity builders only and
   * no fragment classes.
   */
  private MaxSeriesApp injectApp(MaxSeriesApp instance) {
    dagger.android.DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector());
    return instance;
  }

  /**
   * Order matters: each create call reads field values at the moment it runs, so a provider used
   * as input must be assigned first. appContext needs maxSeriesApp, apolloClient needs appContext
   * and provideHttpClient, and every view model needs apolloClient; if the order changed, they
   * would capture null.
   */
  private void initialize(final AppModule appModuleParam, final ApolloModule apolloModuleParam,
      final MaxSeriesApp maxSeriesAppParam) {
    // These anonymous providers refer only to the builder classes, not to other fields, so they
    // can be assigned before everything else. Each get returns a new builder.
    this.mainActivitySubcomponentFactory =
        new Provider<MainActivitySubcomponent.Builder>() {
          @Override
          public MainActivitySubcomponent.Builder get() {
            return new MainSubcomponentFactory();
          }
        };
    this.detailsActivitySubcomponentFactory =
        new Provider<DetailsActivitySubcomponent.Builder>() {
          @Override
          public DetailsActivitySubcomponent.Builder get() {
            return new DetailsSubcomponentFactory();
          }
        };
    this.listingActivitySubcomponentFactory =
        new Provider<ListingActivitySubcomponent.Builder>() {
          @Override
          public ListingActivitySubcomponent.Builder get() {
            return new ListingSubcomponentFactory();
          }
        };
    this.likedListingActivitySubcomponentFactory =
        new Provider<LikedListingActivitySubcomponent.Builder>() {
          @Override
          public LikedListingActivitySubcomponent.Builder get() {
            return new LikedListingSubcomponentFactory();
          }
        };
    this.searchActivitySubcomponentFactory =
        new Provider<SearchSubcomponent.Builder>() {
          @Override
          public SearchSubcomponent.Builder get() {
            return new SearchSubcomponentFactory();
          }
        };
    this.settingsActivitySubcomponentFactory =
        new Provider<SettingsActivitySubcomponent.Builder>() {
          @Override
          public SettingsActivitySubcomponent.Builder get() {
            return new SettingsSubcomponentFactory();
          }
        };
    this.playerActivitySubcomponentFactory =
        new Provider<PlayerSubcomponent.Builder>() {
          @Override
          public PlayerSubcomponent.Builder get() {
            return new PlayerSubcomponentFactory();
          }
        };
    // Example: with application A, maxSeriesApp.get() returns A, and each appContext.get() calls
    // provideApplicationContext(A) again.
    this.maxSeriesApp = InstanceFactory.create(maxSeriesAppParam);
    this.appContext = ContextFactory.create(appModuleParam, maxSeriesApp);
    // The module builds preferences from the application context, and DoubleCheck keeps the first
    // result for every later consumer.
    this.providePreferencesManager =
        dagger.internal.DoubleCheck.provider(
            PreferencesManagerFactory.create(apolloModuleParam, appContext));
    // Built from providePreferencesManager, so it must come after that field.
    this.provideHttpClient =
        dagger.internal.DoubleCheck.provider(OkHttpClientFactory.create(apolloModuleParam, providePreferencesManager));
    // The Apollo client uses both the context and the single HTTP client instance.
    this.apolloClient =
        dagger.internal.DoubleCheck.provider(ApolloClientFactory.create(apolloModuleParam, appContext, provideHttpClient));
    // Login is the only view model here that takes the preferences and HTTP client providers in
    // addition to the Apollo client.
    this.loginViewModel =
      LoginViewModelFactory.create(providePreferencesManager, provideHttpClient, apolloClient);
    this.detailsViewModel = DetailsViewModelFactory.create(
        apolloClient);
    this.listingViewModel = ListingViewModelFactory.create(
        apolloClient);
    this.likedListingViewModel = LikedListingViewModelFactory.create(
        apolloClient);
    this.searchViewModel = SearchViewModelFactory.create(
        apolloClient);
    this.playerViewModel = PlayerViewModelFactory.create(
        apolloClient);
  }

  /**
   * Each activity builder null-checks its argument, throwing NullPointerException, before creating
   * its implementation. Only the main implementation keeps the activity it is given.
   */
  private final class MainSubcomponentFactory implements MainActivitySubcomponent.Builder {
    @Override
    public MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainSubcomponentImpl(activity);
    }
  }

  private final class DetailsSubcomponentFactory
      implements DetailsActivitySubcomponent.Builder {
    @Override
    public DetailsActivitySubcomponent create(DetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DetailsSubcomponentImpl(activity);
    }
  }

  private final class ListingSubcomponentFactory implements ListingActivitySubcomponent.Builder {
    @Override
    public ListingActivitySubcomponent create(ListingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ListingSubcomponentImpl(activity);
    }
  }

  private final class LikedListingSubcomponentFactory
      implements LikedListingActivitySubcomponent.Builder {
    @Override
    public LikedListingActivitySubcomponent create(LikedListingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LikedListingSubcomponentImpl(activity);
    }
  }

  private final class SearchSubcomponentFactory implements SearchSubcomponent.Builder {
    @Override
    public SearchSubcomponent create(SearchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SearchSubcomponentImpl(activity);
    }
  }

  private final class SettingsSubcomponentFactory
      implements SettingsActivitySubcomponent.Builder {
    @Override
    public SettingsActivitySubcomponent create(SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsSubcomponentImpl(activity);
    }
  }

  private final class PlayerSubcomponentFactory implements PlayerSubcomponent.Builder {
    @Override
    public PlayerSubcomponent create(PlayerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PlayerSubcomponentImpl(activity);
    }
  }

  /**
   * Per-MainActivity graph: it keeps the activity for the navigator and adds the home and genres
   * fragment builders and view models on top of the app-level ones.
   */
  private final class MainSubcomponentImpl implements MainActivitySubcomponent {
    private final MainActivity activity;

    private Provider<HomeSubcomponent.Builder> homeSubcomponentFactory;

    private Provider<GenresSubcomponent.Builder> genresSubcomponentFactory;

    private Provider<HomeViewModel> homeViewModel;

    private Provider<GenresViewModel> genresViewModel;

    private MainSubcomponentImpl(MainActivity mainActivityParam) {
      this.activity = mainActivityParam;
      initialize(mainActivityParam);
    }

    /**
     * Creates a new navigator on every call, so the activity and each of its two fragments get
     * separate instances bound to the same activity.
     */
    private MainNavigator navigator() {
      return new MainNavigator(activity);
    }

    /**
     * Nine entries: the seven activity builders from the enclosing component plus the two fragment
     * builders. The dispatcher finds HomeFragment and GenresFragment injection through these.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithClassKeys() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(9)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactory)
        .put(DetailsActivity.class, (Provider) detailsActivitySubcomponentFactory)
        .put(ListingActivity.class, (Provider) listingActivitySubcomponentFactory)
        .put(LikedListingActivity.class, (Provider) likedListingActivitySubcomponentFactory)
        .put(SearchActivity.class, (Provider) searchActivitySubcomponentFactory)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactory)
        .put(PlayerActivity.class, (Provider) playerActivitySubcomponentFactory)
        .put(
            HomeFragment.class,
            (Provider) homeSubcomponentFactory)
        .put(GenresFragment.class, (Provider)
            genresSubcomponentFactory).build();
    }

    private DispatchingAndroidInjector<Object> androidInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesWithClassKeys(), Collections.emptyMap());
    }

    /**
     * Eight entries: the six app-level providers plus home and genres, so this activity and its
     * fragments can obtain all eight view models.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8)
        .put(LoginViewModel.class, (Provider) loginViewModel)
        .put(DetailsViewModel.class, (Provider) detailsViewModel)
        .put(ListingViewModel.class, (Provider) listingViewModel)
        .put(LikedListingViewModel.class,
            (Provider) likedListingViewModel)
        .put(SearchViewModel.class, (Provider) searchViewModel)
        .put(PlayerViewModel.class, (Provider) playerViewModel)
        .put(HomeViewModel.class, (Provider) homeViewModel)
        .put(GenresViewModel.class, (Provider) genresViewModel)
        .build();
    }

    private MultiViewModelFactory viewModelFactory() {
      return new MultiViewModelFactory(viewModelMap());
    }

    /**
     * Called from the constructor after activity is stored, so the fragment builder providers
     * exist before any map reads them.
     */
    private void initialize(final MainActivity mainActivityParam) {
      this.homeSubcomponentFactory =
          new Provider<HomeSubcomponent.Builder>() {
            @Override
            public HomeSubcomponent.Builder get() {
              return new HomeSubcomponentFactory();
            }
          };
      this.genresSubcomponentFactory =
          new Provider<GenresSubcomponent.Builder>() {
            @Override
            public GenresSubcomponent.Builder get() {
              return new GenresSubcomponentFactory();
            }
          };
      // Both fragment view models share the app-level Apollo client provider.
      this.homeViewModel = HomeViewModelFactory.create(
          apolloClient);
      this.genresViewModel = GenresViewModelFactory.create(
          apolloClient);
    }

    /**
     * Installs this subcomponent's nine-entry dispatcher, then a navigator, the eight-entry
     * factory and the single Apollo client instance.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      MainActivityInjector.injectNavigator(instance, navigator());
      MainActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      MainActivityInjector.injectApolloClient(instance, apolloClient.get());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Fragment builders null-check the fragment. The implementations ignore it and inject through
     * the enclosing main subcomponent's methods.
     */
    private final class HomeSubcomponentFactory implements HomeSubcomponent.Builder {
      @Override
      public HomeSubcomponent create(HomeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeSubcomponentImpl(fragment);
      }
    }

    private final class GenresSubcomponentFactory implements GenresSubcomponent.Builder {
      @Override
      public GenresSubcomponent create(GenresFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GenresSubcomponentImpl(fragment);
      }
    }

    private final class HomeSubcomponentImpl implements HomeSubcomponent {
      private HomeSubcomponentImpl(HomeFragment instance) {}

      /**
       * androidInjector, navigator and viewModelFactory resolve to MainSubcomponentImpl here, so
       * the fragment gets the nine-entry dispatcher and the eight-entry view-model map.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        HomeFragmentMembersInjector.injectNavigator(instance, navigator());
        HomeFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }
    }

    private final class GenresSubcomponentImpl implements GenresSubcomponent {
      private GenresSubcomponentImpl(GenresFragment instance) {}

      /**
       * Same enclosing-scope resolution as the home fragment, so genres also receives its own new
       * navigator.
       */
      private GenresFragment injectGenresFragment(GenresFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        GenresFragmentInjector.injectNavigator(instance, navigator());
        GenresFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(GenresFragment fragment) {
        injectGenresFragment(fragment);
      }
    }
  }

  /**
   * Injects only the app-level dispatcher and the six-entry factory, so this activity cannot
   * obtain HomeViewModel or GenresViewModel.
   */
  private final class DetailsSubcomponentImpl implements DetailsActivitySubcomponent {
    private DetailsSubcomponentImpl(DetailsActivity instance) {}

    private DetailsActivity injectDetailsActivity(DetailsActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      DetailsActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(DetailsActivity activity) {
      injectDetailsActivity(activity);
    }
  }

  /**
   * Same shape as the details implementation: app-level dispatcher and factory only.
   */
  private final class ListingSubcomponentImpl implements ListingActivitySubcomponent {
    private ListingSubcomponentImpl(ListingActivity instance) {}

    private ListingActivity injectListingActivity(ListingActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      ListingActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(ListingActivity activity) {
      injectListingActivity(activity);
    }
  }

  /**
   * Same shape: the liked-listing activity receives the app-level dispatcher and factory only.
   */
  private final class LikedListingSubcomponentImpl
      implements LikedListingActivitySubcomponent {
    private LikedListingSubcomponentImpl(LikedListingActivity instance) {}

    private LikedListingActivity injectLikedListingActivity(LikedListingActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      LikedListingActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(LikedListingActivity activity) {
      injectLikedListingActivity(activity);
    }
  }

  /**
   * Search also uses the outer component's dispatcher and six-entry factory.
   */
  private final class SearchSubcomponentImpl implements SearchSubcomponent {
    private SearchSubcomponentImpl(SearchActivity instance) {}

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      SearchMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }
  }

  /**
   * Adds MainSettingsFragment to the seven activity builders, so the settings activity's
   * dispatcher can inject that fragment.
   */
  private final class SettingsSubcomponentImpl implements SettingsActivitySubcomponent {
    private Provider<SettingsSubcomponent.Builder> mainSettingsFragmentSubcomponentFactory;

    private SettingsSubcomponentImpl(SettingsActivity instance) {
      initialize(instance);
    }

    /**
     * Eight entries: the seven activity builders plus the settings fragment, matching the hint.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithClassKeys() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactory)
        .put(DetailsActivity.class, (Provider) detailsActivitySubcomponentFactory)
        .put(ListingActivity.class, (Provider) listingActivitySubcomponentFactory)
        .put(LikedListingActivity.class, (Provider) likedListingActivitySubcomponentFactory)
        .put(SearchActivity.class, (Provider) searchActivitySubcomponentFactory)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactory)
        .put(PlayerActivity.class, (Provider) playerActivitySubcomponentFactory)
        .put(MainSettingsFragment.class, (Provider)
            mainSettingsFragmentSubcomponentFactory).build();
    }

    private DispatchingAndroidInjector<Object> androidInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesWithClassKeys(), Collections.emptyMap());
    }

    /**
     * The builder provider is set during construction, so injectorFactoriesWithClassKeys() never puts a
     * null value into the map.
     */
    private void initialize(final SettingsActivity instance) {
      this.mainSettingsFragmentSubcomponentFactory =
          new Provider<SettingsSubcomponent.Builder>() {
            @Override
            public SettingsSubcomponent.Builder get() {
              return new MainSettingsFragmentSubcomponentFactory();
            }
          };
    }

    /**
     * The settings activity receives only its dispatcher, with no view-model factory.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      return instance;
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    private final class MainSettingsFragmentSubcomponentFactory
        implements SettingsSubcomponent.Builder {
      @Override
      public SettingsSubcomponent create(MainSettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MainSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MainSettingsFragmentSubcomponentImpl
        implements SettingsSubcomponent {
      private MainSettingsFragmentSubcomponentImpl(MainSettingsFragment instance) {}

      /**
       * Sets no android injector on the fragment. It gets the single Apollo client and, because
       * neither this class nor the settings subcomponent declares viewModelFactory, the outer
       * six-entry factory.
       */
      private MainSettingsFragment injectMainSettingsFragment(MainSettingsFragment instance) {
        SettingsMembersInjector.injectApolloClient(instance, apolloClient.get());
        SettingsMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(MainSettingsFragment fragment) {
        injectMainSettingsFragment(fragment);
      }
    }
  }

  /**
   * The only activity subcomponent that also receives the PreferencesManager from providePreferencesManager.
   */
  private final class PlayerSubcomponentImpl implements PlayerSubcomponent {
    private PlayerSubcomponentImpl(PlayerActivity instance) {}

    /**
     * The preferences object comes from the DoubleCheck-wrapped provider, so the player gets the
     * same instance every other consumer of that provider sees.
     */
    private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      PlayerMembersInjector.injectPrefs(instance, providePreferencesManager.get());
      PlayerMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(PlayerActivity activity) {
      injectPlayerActivity(activity);
    }
  }

  /**
   * Collects the single required input; the two modules are created in build, not supplied by
   * callers.
   */
  private static final class Builder extends AppComponent.Builder {
    private MaxSeriesApp application;

    @Override
    public void application(MaxSeriesApp application) {
      // A null application is rejected here with NullPointerException.
      this.application = Preconditions.checkNotNull(application);
    }

    @Override
    public AppComponent build() {
      // Fails if application was never called, before either module is created.
      Preconditions.checkBuilderRequirement(application, com.galtarex.maxseriev6.MaxSeriesApp.class);
      return new DaggerAppComponent(new AppModule(), new ApolloModule(), application);
    }
  }
}
