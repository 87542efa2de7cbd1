/*
 * Runs SDK start-up as a one-time WorkManager job queued under a unique name. doWork first stamps
 * the init time. It then copies the account id, app id and wsf flag from manifest meta-data, plus
 * the installer package, into ClientConfig and CommunicationConfig. It reports the first init once
 * for a new user and sends an "install" config request while no server handshake is recorded. It
 * ends by reporting active users, and a missing account id makes the job fail before any of those
 * later steps.
 */
package com.calldorado.services;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.work.CoroutineWorker;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.CalldoradoEventsManager;
import com.calldorado.configs.ClientConfig;
import com.calldorado.configs.CommunicationConfig;
import com.calldorado.configs.Configs;
import com.calldorado.util.IntentUtil;
import com.calldorado.util.UpgradeUtil;

import kotlin.coroutines.Continuation;
import unnamed.ActiveUsersKt;

// Our initialization worker class
public class InitSDKWorker extends CoroutineWorker {

    /**
     * Kept from the constructor because doWork reads the package manager and configs through it.
     */
    public final Context context;

    public InitSDKWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    public static void enqueueInitWork(Context context) {
        // Enqueue the work request
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(InitSDKWorker.class)
                .build();
        WorkManager wm = WorkManager.Companion.getInstance(context);
        String tag = "InitSDKWorker";
        // With KEEP, a request queued while work with this name is still pending or running is
        // discarded, so only one init runs at a time.
        wm.enqueueUniqueWork(tag, ExistingWorkPolicy.KEEP, request);
    }

    @Override
    public final Object doWork(Continuation continuation) {

        CalldoradoApplication cdoApp = CalldoradoApplication.getInstance(context);
        Configs configs = CalldoradoApplication.getInstance(context).configs;

        CommunicationConfig communicationConfig = configs.getCommunicationConfig();
        // Stamped and saved before anything that can fail, so even a failing run records its start
        // time.
        communicationConfig.initTiming = System.currentTimeMillis();
        communicationConfig.saveValue("initTiming", Long.valueOf(communicationConfig.initTiming), true, false);

        // Logs the gap between device init start and now; for example, a start at 1000 ms and now
        // at 1500 ms logs 500.
        ALog.INSTANCE.d("timing", "init receiver "
                + (configs.getCommunicationConfig().initTiming
                - configs.getDeviceConfig().initStartTime));

        try {
            ApplicationInfo ai = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // metaData is null when the manifest has no meta-data entries, and the lookups below
            // then throw into the generic catch, which fails the job.
            Bundle bundle = ai.metaData;
            String accountId = bundle.getString("com.calldorado.AccountId");
            String config_default = bundle.getString("com.calldorado.AppId");
            // getBoolean returns false when the key is absent, so wsf stays off unless the
            // manifest enables it.
            boolean wsf_enabled = bundle.getBoolean("com.calldorado.wsf");

            if (accountId == null || accountId.isEmpty()) {
                // This is caught by the catch(Exception) below, which prints it and ends the
                // worker with a failure result.
                throw new IllegalStateException("Missing account id --- "
                        + "Dialora init failed! Please refer to the integration guide at my.dialora.example.");
            } else {
                ClientConfig clientConfig = cdoApp.configs.getClientConfig();
                clientConfig.accountId = accountId;
                clientConfig.saveValue("accountID", accountId, true, true);
            }

            // The manifest app id is applied only when none is stored yet, so an existing id is
            // never overwritten here.
            if (config_default != null) {
                if (configs.getClientConfig().getAppId() == null) {
                    ClientConfig clientConfig = configs.getClientConfig();
                    clientConfig.appId = config_default;
                    clientConfig.saveValue("apid", config_default, true, false);
                }
            }
            String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            // The installer can be unknown, giving null; storeId is then left as previously saved.
            if (installerPackageName != null && !installerPackageName.isEmpty()) {
                ClientConfig clientConfig = configs.getClientConfig();
                clientConfig.storeId = installerPackageName;
                clientConfig.saveValue("storeId", installerPackageName, true, false);
            }

            communicationConfig.wsfEnabled = wsf_enabled;
            communicationConfig.saveValue("wsf", Boolean.valueOf(wsf_enabled), true, false);
            ALog.INSTANCE.d("InitSDKWorker", "wsf=" + wsf_enabled);
        } catch (PackageManager.NameNotFoundException e) {
            ALog.INSTANCE.e("InitSDKWorker", "Failed to load meta-data, NameNotFound: " + e.getMessage());
            throw new IllegalStateException("Missing account id --- "
                    + "Dialora init failed! Meta data can´t be found in the manifest,"
                    + " please refer to the integration guide at my.dialora.example.");
        } catch (Exception e) {
            e.printStackTrace();
            return ListenableWorker.Result.failure();
        }


        // The reported flag is set and saved before the event goes out, so later runs for the same
        // new user skip the event.
        if (UpgradeUtil.isNewUser(context)) {
            if (!configs.getClientConfig().isNewUserInstallReported) {
                ClientConfig clientConfig = configs.getClientConfig();
                clientConfig.isNewUserInstallReported = true;
                clientConfig.saveValue("isNewUserInstallReported", Boolean.TRUE, true, false);
                IntentUtil.sendFirebaseEventIfPossibleExtended(context,
                        "first_cdo_init", "", null);
            }
        }

        Configs appConfigs = CalldoradoApplication.getInstance(context.getApplicationContext()).configs;
        // Until a handshake is recorded, every run resets the client stat id to 0 and repeats the
        // "install" config request.
        if (!appConfigs.getClientConfig().serverHandshakeEx) {
            appConfigs.getCommunicationConfig().setClientStatId(0);

            UpgradeUtil.configRequest(context, "install");

            // The events manager is only read here to log its current callback.
            CalldoradoEventsManager manager = CalldoradoEventsManager.getInstance();
            ALog.INSTANCE.d("CalldoradoEventsManager", "Loading started... callback = " + manager.callback);

            ALog.INSTANCE.d("InitSDKWorker", "handshake is false");
        } else {
            ALog.INSTANCE.d("InitSDKWorker", "handshake is true");
        }

        // The daily and monthly active-user events, each once in its period.
        ActiveUsersKt.reportLegacyActiveUsers(context, appConfigs.getCommunicationConfig());
        ActiveUsersKt.reportActiveUsers(context, appConfigs.getCommunicationConfig());

        // Success is returned on both handshake branches; only the meta-data step can end the job
        // otherwise.
        return ListenableWorker.Result.success();
    }
}
