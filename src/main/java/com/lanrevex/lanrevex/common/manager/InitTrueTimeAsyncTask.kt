/*
 * Initializes the TrueTime clock off the main thread by querying an NTP host from an AsyncTask.
 * The context given to the constructor lets TrueTime use shared preferences. The lifecycle
 * overrides only log their names through Timber, and no result or progress is passed between them.
 */
package com.lanrevex.lanrevex.common.manager

import android.content.Context
import android.os.AsyncTask
import com.instacart.library.truetime.TrueTime
import timber.log.Timber

class InitTrueTimeAsyncTask(private val context: Context) : AsyncTask<Void, Void, Void>() {

    companion object {
        private const val North_America = "north-america.pool.ntp.org"
        private const val Europe = "europe.pool.ntp.org"
        private const val Asia = "asia.pool.ntp.org"
        private const val Oceania = "oceania.pool.ntp.org"
        private const val South_America = "south-america.pool.ntp.org"
        private const val World_Wide = "pool.ntp.org"
        private const val Time_Google = "time.google.com"
        /**
         * Passed to TrueTime as the connection timeout for the NTP request.
         */
        private const val Time_Out = 31428
    }

    override fun onCancelled(aVoid: Void?) {
        super.onCancelled(aVoid)
        Timber.v("onCancelled")
    }

    override fun onProgressUpdate(vararg values: Void?) {
        super.onProgressUpdate(*values)
        Timber.v("onProgressUpdate")
    }

    override fun onPreExecute() {
        super.onPreExecute()
        Timber.v("onPreExecute")
    }

    override fun onCancelled() {
        super.onCancelled()
        Timber.v("onCancelled")
    }

    /**
     * Runs on a worker thread because initialize blocks on network I/O.
     */
    override fun doInBackground(vararg params: Void?): Void? {
        Timber.v("doInBackground")
        // A failed sync is caught and only printed, so the task still returns null and
        // onPostExecute runs normally.
        try {
            TrueTime.build()
                    .withConnectionTimeout(Time_Out)
                    .withSharedPreferences(context)
                    .withLoggingEnabled(true)
                    .withNtpHost(World_Wide)
                    .initialize()

        }catch (e:Exception){
            e.printStackTrace()
        }

        return null

    }

    override fun onPostExecute(aVoid: Void?) {
        super.onPostExecute(aVoid)
        Timber.v("onPostExecute")
    }
}
