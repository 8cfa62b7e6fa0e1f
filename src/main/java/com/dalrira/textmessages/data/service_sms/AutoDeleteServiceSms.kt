/*
 * Runs DeleteOldMessagesSms as a daily JobScheduler job. onCreate injects the use case before the
 * framework's onCreate. onStartJob hands the work to the use case and reports the job finished
 * when it completes. The companion schedules or cancels the job under one fixed id, and scheduling
 * again with that id replaces the job that is pending.
 */
package com.dalrira.textmessages.data.service_sms

import android.Manifest
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.dalrira.textmessages.domain.interactor_sms.DeleteOldMessagesSms
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Auto-delete: a periodic job that runs [DeleteOldMessagesSms] once a day (that use case deletes the
 * messages older than the days set in Preferences.autoDeleteSms, and nothing when it is 0). The
 * settings screen schedules it ([scheduleJob]) when auto-delete is turned on and cancels it
 * ([cancelJob]) when it is turned off.
 */
class AutoDeleteServiceSms : JobService() {

    /**
     * Set in onCreate, which the system calls before any onStartJob.
     */
    @Inject
    lateinit var deleteOldMessagesSms: DeleteOldMessagesSms

    override fun onCreate() {
        // As Hilt's generated base does: fields first, then the framework's onCreate.
        EntryPointAccessors.fromApplication(this, AutoDeleteServiceSms_GeneratedInjector::class.java)
            .injectAutoDeleteServiceSms(this)
        super.onCreate()
    }

    /** Runs the use case off the main thread; the job is finished when its stream completes. */
    override fun onStartJob(params: JobParameters): Boolean {
        // jobFinished gets false, so the system does not retry this run, and the next period runs
        // the job again.
        deleteOldMessagesSms.execute(Unit) { jobFinished(params, false) }
        // Returning true tells the system the work goes on after this method returns; the job
        // stays active until jobFinished is called.
        return true
    }

    /** The next period runs the job again; nothing to reschedule now. */
    override fun onStopJob(params: JobParameters): Boolean = false

    companion object {
        /**
         * The one id shared by scheduleJob and cancelJob; any other job scheduled with this id
         * would replace this one.
         */
        const val JOB_ID = 8120

        /** How often the job runs. */
        @JvmField
        val PERIOD_MS: Long = TimeUnit.DAYS.toMillis(1)

        /**
         * Schedules the daily job (replacing one already scheduled). It survives a reboot where the
         * app holds RECEIVE_BOOT_COMPLETED, which JobScheduler requires for a persisted job.
         */
        @JvmStatic
        fun scheduleJob(context: Context) {
            // JobScheduler throws on a persisted job unless RECEIVE_BOOT_COMPLETED is held, so
            // without it the job is not persisted and is lost at reboot until scheduled again.
            val persist = context.checkSelfPermission(Manifest.permission.RECEIVE_BOOT_COMPLETED) ==
                PackageManager.PERMISSION_GRANTED
            val job = JobInfo.Builder(JOB_ID, ComponentName(context, AutoDeleteServiceSms::class.java))
                .setPeriodic(PERIOD_MS)
                .setPersisted(persist)
                .build()
            // Scheduling with the same JOB_ID replaces the job that is already pending.
            jobScheduler(context).schedule(job)
        }

        /** Cancels the daily job, if it is scheduled. */
        @JvmStatic
        fun cancelJob(context: Context) {
            // Cancelling an id that has no scheduled job does nothing.
            jobScheduler(context).cancel(JOB_ID)
        }

        private fun jobScheduler(context: Context): JobScheduler =
            context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
    }
}
