/*
 * Checks that turning auto-delete on schedules exactly one periodic daily job aimed at
 * AutoDeleteServiceSms through the platform JobScheduler, and that cancelling removes it.
 * Scheduling twice still leaves one pending job, because both calls use the same JOB_ID.
 */
package com.dalrira.textmessages.data.service_sms

import android.app.Application
import android.app.job.JobScheduler
import android.content.Context
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoDeleteServiceSmsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Robolectric's scheduler keeps pending jobs in memory, so allPendingJobs shows exactly what
     * the service scheduled.
     */
    private val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

    @Test
    fun onSchedulesTheDailyJobAndOffCancelsIt() {
        AutoDeleteServiceSms.scheduleJob(context)
        AutoDeleteServiceSms.scheduleJob(context) // turned on again: still one job

        val jobs = scheduler.allPendingJobs
        assertEquals(1, jobs.size)
        val job = jobs[0]
        assertEquals(AutoDeleteServiceSms.JOB_ID, job.id)
        assertTrue(job.isPeriodic)
        // The interval is compared in milliseconds: one day is 86,400,000.
        assertEquals(TimeUnit.DAYS.toMillis(1), job.intervalMillis)
        assertEquals(AutoDeleteServiceSms::class.java.name, job.service.className)

        AutoDeleteServiceSms.cancelJob(context)
        assertTrue(scheduler.allPendingJobs.isEmpty())
    }
}
