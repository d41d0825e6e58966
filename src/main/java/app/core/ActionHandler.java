/*
 * Routes many unrelated listener callbacks into one object that holds a target and a kind number.
 * Each callback casts target to the type it expects, so the caller must pair each kind with a
 * target of the right runtime type; a mismatch fails with ClassCastException. Navigation, enum-set
 * creation and slider callbacks switch on kind. The other callbacks ignore kind and depend only on
 * target's type. Kinds 19 and 20 act on splash screens, 21 and 22 on the main screen, 17 on the
 * intro flow, 10 on enum-set creation, 15 on the manual-cleaning tone, and 14 on an interceptor
 * chain.
 */
package app.core;

import accessibility.ViewCommand;
import ads.AdLoadListener;
import ads.AdShowListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.internal.ads.su0;
import com.selnolix.ManualClenaingV2;
import com.sdk.introsplash.language.LanguageStartActivity;
import com.albedor.waterejects.removewatereject.soundcleaner.MyApplication;
import com.albedor.waterejects.removewatereject.soundcleaner.SettingsApplicationActivity;
import com.albedor.waterejects.removewatereject.soundcleaner.SplashActivity;
import com.brivoro.AutoCleanerDiamondActivity;
import com.brivoro.GetStart2;
import com.brivoro.MainScreen;
import com.brivoro.ManualCleanerActivity;
import com.brivoro.TestSoundAndMicActivity;
import com.brivoro.VibrationActivity;

import consent.ConsentListener;
import construction.ObjectFactory;
import actions.ActionRunnable;
import events.EventListener;
import app.cleaner.handlers.MainScreenClickHandler;
import app.cleaner.handlers.SelectModeClickHandler;
import interceptors.Interceptor;
import json.JsonSetupException;
import app.intro.PermissionState;
import app.settings.AdSettings;
import reporting.ErrorReporter;
import androidx.activity.result.ActivityResultCallback;
import app.listeners.SplashLoadListener;
import taskqueue.ErrorHandler;
import taskqueue.ScheduledTask;
import taskqueue.TaskQueue;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import tone.ToneController;
import viewsupport.InsetsListener;
import viewsupport.InsetsSnapshot;
import widget.InsetsHolder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * This class may be used as a common handler for receiving actions.
 */
public final class ActionHandler implements RequestCallback, EventCallback, Continuation, ViewCommand, InsetsListener, ObjectFactory, ErrorHandler, OnCompleteListener, Interceptor, EventListener, AdLoadListener, AdShowListener, ActivityResultCallback, ConsentListener
{
    /**
     * Object every callback casts and acts on, for example SettingsApplicationActivity for
     * onActivityResult, Interceptor[] for applyInterceptors, MultiTaskRunnable for onComplete and
     * InsetsHolder for onApplyInsets.
     */
    public final Object target;

    /**
     * Selects the branch in onNavigate, onNextAction, createEnumSet and onSliderChanged; any value
     * without its own case falls to that method's default branch.
     */
    public int kind;

    /**
     * Stores kind and target without checking that they agree; mismatches surface only when a
     * callback casts target.
     */
    public ActionHandler(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Acts only on result code 1002. It then restarts GetStart2 if an instance exists, finishing
     * the old one first, and finishes the settings screen; any other code is ignored.
     */
    @Override
    public final void onActivityResult(final Object result) {
        final int mode = LanguageStartActivity.DEFAULT_POSITION;
        if (((ActivityResult)result).getResultCode() == 1002) {
            AppLog.log("Change Language OK");
            if (GetStart2.instance != null) {
                GetStart2.instance.finish();
                ((SettingsApplicationActivity)this.target).startActivity(new Intent(((SettingsApplicationActivity)this.target).context, (Class)GetStart2.class));
            }
            ((SettingsApplicationActivity)this.target).finish();
        }
    }
    
    /**
     * Passes all five response values unchanged to the EventProcessor target.
     */
    @Override
    public final void onRequestComplete(final String s, final int n, final Throwable t, final byte[] array, final Map map) {
        ((EventProcessor)this.target).handleResponse(s, n, t, array, map);
    }
    
    /**
     * Dismissal needs no action here.
     */
    @Override
    public final void onAdDismissed() {
    }
    
    /**
     * The string argument is not read; only kind decides which screen opens, for example kind 21
     * opens VibrationActivity from the main screen.
     */
    @Override
    public final void onNavigate(final String s) {
        switch (this.kind) {
            // Covers every kind without its own case and requires a SelectModeClickHandler target;
            // it opens the diamond cleaner with HzMode 2200.
            default: {
                final Intent intent = new Intent(((SelectModeClickHandler)this.target).activity, AutoCleanerDiamondActivity.class);
                intent.putExtra("HzMode", 2200);
                intent.putExtra("modeName", "Diamond Mode");
                ((SelectModeClickHandler)this.target).activity.startActivity(intent);
                break;
            }
            case 22: {
                final Context screen = ((MainScreenClickHandler)this.target).screen;
                // The static test mode is set before the launch, so it already holds 1 when
                // TestSoundAndMicActivity starts.
                MainScreen.testMode = 1;
                screen.startActivity(new Intent(screen, (Class)TestSoundAndMicActivity.class));
                break;
            }
            case 21: {
                ((MainScreenClickHandler)this.target).screen.startActivity(new Intent(((MainScreenClickHandler)this.target).screen, (Class)VibrationActivity.class));
                break;
            }
            case 20: {
                // When the open-ads mode is 0, loading main is left to the app-open ad path, with
                // an ActionRunnable of kind 11 wrapping this handler; otherwise loadMain runs at
                // once.
                if (AdSettings.getOpenAdsMode(((SplashActivity)this.target).getApplicationContext()) == 0) {
                    MyApplication.instance.lifecycleTracker.showAdIfAvailable((SplashActivity)this.target, new ActionRunnable(11, this));
                    break;
                }
                final int code = SplashActivity.resultCode;
                ((SplashActivity)this.target).loadMain();
                break;
            }
            case 19: {
                // Here target is a SplashLoadListener, not the activity itself, so the activity is
                // reached through its field.
                final SplashActivity activity = ((SplashLoadListener)this.target).activity;
                final int code = SplashActivity.resultCode;
                activity.loadMain();
                break;
            }
            case 17: {
                // Records the intro first-open flag before starting the class held in
                // PermissionState.homeActivity, then finishes this activity so it leaves the back
                // stack.
                AdSettings.setIntroSetupFirstOpen((Activity)this.target);
                ((Activity)this.target).startActivity(new Intent((Activity)this.target, (Class)PermissionState.homeActivity));
                ((Activity)this.target).finish();
                break;
            }
        }
    }
    
    @Override
    public final void onAdShown() {
    }
    
    /**
     * Mirrors onNavigate, except kind 20 skips the open-ads check and always calls loadMain
     * directly.
     */
    @Override
    public final void onNextAction() {
        switch (this.kind) {
            default: {
                final Intent intent = new Intent(((SelectModeClickHandler)this.target).activity, AutoCleanerDiamondActivity.class);
                intent.putExtra("HzMode", 2200);
                intent.putExtra("modeName", "Diamond Mode");
                ((SelectModeClickHandler)this.target).activity.startActivity(intent);
                return;
            }
            case 22: {
                final Context screen = ((MainScreenClickHandler)this.target).screen;
                MainScreen.testMode = 1;
                screen.startActivity(new Intent(screen, (Class)TestSoundAndMicActivity.class));
                return;
            }
            case 21: {
                ((MainScreenClickHandler)this.target).screen.startActivity(new Intent(((MainScreenClickHandler)this.target).screen, (Class)VibrationActivity.class));
                return;
            }
            case 20: {
                AppLog.log("AdsV3 Admob Openads -> showAdIfAvailableAdmob -> onNextAction Call");
                final int code = SplashActivity.resultCode;
                ((SplashActivity)this.target).loadMain();
                return;
            }
            case 19: {
                final SplashActivity activity = ((SplashLoadListener)this.target).activity;
                activity.loadMain();
                return;
            }
            case 17: {
                AdSettings.setIntroSetupFirstOpen((Activity)this.target);
                ((Activity)this.target).startActivity(new Intent((Activity)this.target, (Class)PermissionState.homeActivity));
                ((Activity)this.target).finish();
                return;
            }
        }
    }
    
    /**
     * Accepts only a null or empty s, since TextUtils.isEmpty is true for both; anything else
     * throws. The event is logged as "_err" with origin "auto" and the current wall-clock time in
     * milliseconds, and s2 is not read.
     */
    @Override
    public final void onLogEvent(final String s, final Bundle params, final String s2) {
        if (!TextUtils.isEmpty((CharSequence)s)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((EventSink2)this.target).logEvent("auto", "_err", params, true, true, System.currentTimeMillis());
    }
    
    /**
     * Settles the scheduled task's completion in one of three ways. An exception is checked first,
     * then cancellation, which becomes a CancellationException, and otherwise the task's result is
     * passed on. Each outcome logs the upper-cased task name.
     */
    @Override
    public final void onComplete(final Task task) {
        final Exception exception = task.getException();
        if (exception != null) {
            TaskQueue.logger.log(2, ((ScheduledTask)((MultiTaskRunnable)this.target).data).name.toUpperCase(), "- Finished with ERROR.", exception);
            if (((ScheduledTask)((MultiTaskRunnable)this.target).data).reportErrors) {
                // Assumes the queue's error handler is itself an ActionHandler whose target is an
                // ErrorReporter, and reports only when the task asks for it.
                final ErrorHandler errorHandler = ((TaskQueue)((MultiTaskRunnable)this.target).owner).errorHandler;
                ErrorReporter.report((ErrorReporter)((ActionHandler)errorHandler).target, exception, false);
            }
            ((ScheduledTask)((MultiTaskRunnable)this.target).data).completion.setException(exception);
        }
        else if (task.isCanceled()) {
            TaskQueue.logger.log(1, ((ScheduledTask)((MultiTaskRunnable)this.target).data).name.toUpperCase(), "- Finished because ABORTED.");
            ((ScheduledTask)((MultiTaskRunnable)this.target).data).completion.setException(new CancellationException());
        }
        else {
            TaskQueue.logger.log(1, ((ScheduledTask)((MultiTaskRunnable)this.target).data).name.toUpperCase(), "- Finished.");
            ((ScheduledTask)((MultiTaskRunnable)this.target).data).completion.setResult(task.getResult());
        }
        // Queue bookkeeping runs after completion is settled and under the queue's lock, so it is
        // serialised with other code holding that lock.
        synchronized (((TaskQueue)((MultiTaskRunnable)this.target).owner).lock) {
            TaskQueue.onTaskFinished((TaskQueue)((MultiTaskRunnable)this.target).owner, (ScheduledTask)((MultiTaskRunnable)this.target).data);
        }
    }

    /**
     * Chains the interceptors in array order, each receiving the previous one's output, so [a, b]
     * returns b(a(list)); an empty array returns the input list unchanged.
     */
    @Override
    public final List applyInterceptors(List list) {
        Interceptor[] interceptors;
        int count = (interceptors = (Interceptor[])this.target).length;

        for(int index = 0; index < count; ++index) {
            Interceptor interceptor = interceptors[index];
            list = interceptor.applyInterceptors(list);
        }

        return list;
    }

    /**
     * For kind 10, target must be a ParameterizedType whose first argument is a Class. For
     * example, EnumSet<Color> yields the empty EnumSet.noneOf(Color.class), while a raw type or a
     * type variable throws. Other kinds treat target as a message String and always throw.
     */
    @Override
    public final Object createEnumSet() {
        switch (this.kind) {
            default: {
                throw new JsonSetupException((String)this.target);
            }
            case 10: {
                final Type type = (Type)this.target;
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonSetupException("Invalid EnumSet type: " + ((Type)this.target).toString());
                }
                final Type type2 = ((ParameterizedType)type).getActualTypeArguments()[0];
                if (type2 instanceof Class) {
                    return EnumSet.noneOf((Class)type2);
                }
                throw new JsonSetupException("Invalid EnumSet type: " + ((Type)this.target).toString());
            }
        }
    }
    
    public ActionHandler(final Interceptor[] array) {
        // Kind 14 marks the interceptor-chain use; applyInterceptors itself does not read kind.
        this(14, array);
    }
    
    /**
     * The task argument is not read; target must be a Collection, and it is copied into a new
     * ArrayList before being passed to su0.e.
     */
    @Override
    public final Object then(final Task task) {
        final ArrayList list = new ArrayList();
        list.addAll((Collection)this.target);
        return su0.e((List)list);
    }
    
    /**
     * Copies only the left, top and right insets into the holder before it re-applies them; bottom
     * is not stored. The same snapshot is returned, passing it on unchanged.
     */
    @Override
    public final InsetsSnapshot onApplyInsets(final View view, final InsetsSnapshot insets) {
        ((InsetsHolder)this.target).insetLeft = insets.getInsetLeft();
        ((InsetsHolder)this.target).insetTop = insets.getInsetTop();
        ((InsetsHolder)this.target).insetRight = insets.getInsetRight();
        ((InsetsHolder)this.target).applyInsets();
        return insets;
    }

    /**
     * In the default branch the slider value is truncated to an int, so 432.7 becomes frequency
     * 432 before the label is refreshed.
     */
    public final void onSliderChanged(float value) {
        switch (this.kind) {
            default:
                ((ManualCleanerActivity) this.target).frequency = (int) value; // Set frequency as an integer
                ((ManualCleanerActivity) this.target).updateFrequencyText(); // Update the UI text
                break;

            // The label shows the truncated value, for example "432Hz", while the controller keeps
            // the full float.
            case 15:
                ((ManualClenaingV2) this.target).statustxt.setText(((int) value) + "Hz");
                ToneController toneController = ((ManualClenaingV2) this.target).mTone;
                toneController.frequency = value; // Update the tone frequency
                // Only an existing tone thread is updated in place; when none exists, only the
                // controller's field changes.
                if (toneController.toneThread != null) {
                    toneController.toneThread.frequency = (double)value; // Update the tone thread frequency
                }
                break;
        }
    }
}
