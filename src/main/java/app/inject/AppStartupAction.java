package app.inject;

import app.continuation.Resumable;
import app.functions.TwoArgFunction;
import app.result.ResultChecks;
import app.scope.LaunchScope;
import app.suspend.SuspendBlock;
import app.ui.BillingHelper;
import app.unit.UnitValue;

import com.example.screenmirroringapp.app.ScreenCastApp;

/**
 * Suspend block run at app startup. Its arity of 2 matches invoke(scope, completion).
 */
public final class AppStartupAction extends SuspendBlock implements TwoArgFunction {
   public AppStartupAction(ScreenCastApp app, Resumable completion) {
      super(2, completion);
      this.app = app;
   }

   @Override
   public final Resumable create(Object value, Resumable completion) {
      return new AppStartupAction(this.app, completion);
   }

   /**
    * Builds a fresh copy bound to the given completion, runs it at once and returns Unit.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      AppStartupAction action = (AppStartupAction) this.create((LaunchScope) scope, (Resumable) completion);
      UnitValue unit = UnitValue.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   /**
    * A failed earlier result is rethrown first. The BillingHelper is built only for its
    * constructor's side effects and is not kept.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      ResultChecks.throwOnFailure(result);
      new BillingHelper(this.app);
      return UnitValue.INSTANCE;
   }

   public final ScreenCastApp app;
}
