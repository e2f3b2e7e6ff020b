package com.mellatro.app;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.mellatro.ui.coroutines.ApiErrorState;
import com.mellatro.ui.views.customview.ExoVideoView2;
import com.mellatro.ui.views.customview.ExoVideoView2_MembersInjector;
import com.mellatro.ui.views.customview.MovieView2;
import com.mellatro.ui.views.customview.MovieView2_MembersInjector;
import com.mellatro.view.widget.CommentBottomSheetView;
import com.mellatro.view.widget.CommentBottomSheetView_MembersInjector;
import com.mellatro.view.widget.CommunityMovieCanNotShareBottomSheetView;
import com.mellatro.view.widget.CommunityMoviePickEmptyBottomSheetView;
import com.mellatro.view.widget.MoviePickCommentBottomSheetView;
import com.mellatro.view.widget.MoviePickEmptyBottomSheetView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component; the nested builders and child components keep a reference back to it to reach
 * its providers.
 */
public final class DaggerMellaTroApplication_HiltComponents_SingletonC extends MellaTroApplication_HiltComponents.SingletonC {

  /**
   * Self-reference, so code here and in the nested classes reaches the providers through the same
   * singletonC name.
   */
  private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Builder for the ViewModel component. savedStateHandle is its only required input and must be
   * set before build().
   */
  private static final class ViewModelCBuilder implements MellaTroApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(
        DaggerMellaTroApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected when the value is set, so build() only has to catch the case where this
      // setter was never called.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public MellaTroApplication_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException if savedStateHandle() was not called before build().
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * View-scoped child component. It keeps its parent components so that injections can use their
   * providers.
   */
  private static final class ViewCImpl extends MellaTroApplication_HiltComponents.ViewC {
    private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(
        DaggerMellaTroApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectExoVideoView2(ExoVideoView2 arg0) {
      injectExoVideoView22(arg0);
    }

    @Override
    public void injectMovieView2(MovieView2 arg0) {
      injectMovieView22(arg0);
    }

    @Override
    public void injectCommentBottomSheetView(CommentBottomSheetView arg0) {
      injectCommentBottomSheetView2(arg0);
    }

    /**
     * Nothing is injected into these bottom sheet views; the override only satisfies the ViewC
     * contract.
     */
    @Override
    public void injectCommunityMovieCanNotShareBottomSheetView(
        CommunityMovieCanNotShareBottomSheetView arg0) {
    }

    @Override
    public void injectCommunityMoviePickEmptyBottomSheetView(
        CommunityMoviePickEmptyBottomSheetView arg0) {
    }

    @Override
    public void injectMoviePickCommentBottomSheetView(MoviePickCommentBottomSheetView arg0) {
    }

    @Override
    public void injectMoviePickEmptyBottomSheetView(MoviePickEmptyBottomSheetView arg0) {
    }

    /**
     * Sets the fields in place and returns the same instance it was given.
     */
    private ExoVideoView2 injectExoVideoView22(ExoVideoView2 instance) {
      ExoVideoView2_MembersInjector.injectRepository(instance, singletonC.provideExoRepository$infrastructures_productionReleaseProvider.get());
      return instance;
    }

    private MovieView2 injectMovieView22(MovieView2 instance) {
      MovieView2_MembersInjector.injectNetwork(instance, singletonC.provideNetworkProvider.get());
      MovieView2_MembersInjector.injectSelfLogic(instance, singletonC.provideSelfLogicInterfaceProvider.get());
      MovieView2_MembersInjector.injectPlayPositionCacheRepository(instance, singletonC.provideMoviePlayPositionCacheManagerProvider.get());
      MovieView2_MembersInjector.injectAdLogSendLogic(instance, singletonC.provideAdMovieLogSendLogicProvider.get());
      MovieView2_MembersInjector.injectLogSender(instance, singletonC.provideMovieLogSenderProvider.get());
      return instance;
    }

    private CommentBottomSheetView injectCommentBottomSheetView2(CommentBottomSheetView instance) {
      // Each get() runs at injection time. Whether two views receive the same object depends on
      // each provider's binding.
      CommentBottomSheetView_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      CommentBottomSheetView_MembersInjector.injectTopicRepository(instance, singletonC.provideTopicRepository$infrastructures_productionReleaseProvider.get());
      // A new ApiErrorState for every injected view, so two sheets never share error state.
      CommentBottomSheetView_MembersInjector.injectErrorState(instance, new ApiErrorState());
      return instance;
    }
  }

  /**
   * Builder for the View component; view must be set before build().
   */
  private static final class ViewCBuilder implements MellaTroApplication_HiltComponents.ViewC.Builder {
    private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(
        DaggerMellaTroApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // As with savedStateHandle, null fails here rather than in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MellaTroApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException when view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * A single provider class with an id fixed at construction; neither field changes afterwards.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerMellaTroApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }
  }
}
