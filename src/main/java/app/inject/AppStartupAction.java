package app.inject;

import app.ui.BillingHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.example.screenmirroringapp.app.ScreenCastApp;

/**
 * Suspend block run at app startup. Its arity of 2 matches invoke(scope, completion).
 */
public final class AppStartupAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public AppStartupAction(ScreenCastApp app, Continuation completion) {
      super(2, completion);
      this.app = app;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new AppStartupAction(this.app, completion);
   }

   /**
    * Builds a fresh copy bound to the given completion, runs it at once and returns Unit.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      AppStartupAction action = (AppStartupAction) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   /**
    * A failed earlier result is rethrown first. The BillingHelper is built only for its
    * constructor's side effects and is not kept.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      new BillingHelper(this.app);
      return Unit.INSTANCE;
   }

   public final ScreenCastApp app;
}
