/*
 * Application class that holds a Hilt component manager built from a supplier of itself, exposes
 * it through componentManager and generatedComponent, and on its first onCreate obtains the
 * generated component as an ApplicationInjector before the base class runs.
 */
package com.telveren.app;

import android.app.Application;

import component.ApplicationComponentSupplier;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import injection.ApplicationInjector;

@HiltAndroidApp
public final class GroceryListApplication extends Application implements GeneratedComponentManagerHolder {
   public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ApplicationComponentSupplier(this));

   @Override
   public final GeneratedComponentManager componentManager() {
      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager.generatedComponent();
   }

   /**
    * Guards onCreate so the component lookup happens only once.
    */
   public boolean injected = false;

   @Override
   public final void onCreate() {
      if (!injected) {
         injected = true;
         // Throws ClassCastException if the generated component does not implement
         // ApplicationInjector.
         ApplicationInjector injector = (ApplicationInjector) generatedComponent();
         GroceryListApplication application = (GroceryListApplication) UnsafeCasts.unsafeCast(this);
         // Only a null check of the injector remains; nothing is injected here.
         injector.getClass();
      }
      // Runs after the injection step, so the base class starts with the component already
      // created.
      super.onCreate();
   }
}
