/*
 * Prepares the local SQLite database before the main screen opens, then hands over to
 * MainActivity. On create, the bundled asset is copied over the device database when no copy was
 * made yet or the stored version is below the release version. Once the minimum version check is
 * reported, the remote version decides whether to offer a download, which shows a progress dialog
 * fed by ConnectionManager's progress subject and saves the body through a temporary file. A
 * failed version check, a declined offer and a finished download all end in startApp, which opens
 * MainActivity whether or not the structure download worked.
 */
package dk.cytato.vif

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import dk.cytato.amkotlinutil.extensions.disposeSafe
import dk.cytato.amkotlinutil.extensions.doOnAndroidMain
import dk.cytato.amkotlinutil.extensions.goToPlayStoreDetails
import dk.cytato.amkotlinutil.extensions.subscribeOnIo
import dk.cytato.vif.base.RemoteConfigActivity
import dk.cytato.vif.model.ConnectionManager
import dk.cytato.vif.model.DBHandler
import dk.cytato.vif.model.Statics

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import okhttp3.ResponseBody

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

/**
 * Activity that is responsible for the first interaction with the user. It is presented to the
 * user before the MainActivity.
 */
class SplashActivity : RemoteConfigActivity(), KoinComponent {

	private val dbHandler: DBHandler by inject()

	companion object {
		private const val TAG: String = "SplashActivity"
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_splash)
		updateDatabase(false)
	}

	/**
	 * Reset the database by copying the prebuilt SQLite to the device
	 */
	private fun updateDatabase(initialApp: Boolean) {
		val version = Statics.getVersion(this)
		// With a stored version of 3 and RELEASE_DATABASE_VERSION 5 this is true, so the bundled
		// copy overwrites the device file even when one already exists.
		val resetDatabase = version < BuildConfig.RELEASE_DATABASE_VERSION
		if (!Statics.hasInitialDb(this) || resetDatabase || initialApp) {
			val path = getDatabasePath(DBHandler.DATABASE_NAME)
			// The copy runs through subscribeOnIo with results observed on the main thread. On
			// success both the flag and the version are stored, so later launches skip the copy
			// until the release version rises.
			Single.create<Unit> {
				FileOutputStream(path).use { output ->
					assets.open(DBHandler.DATABASE_NAME).use { input -> input.copyTo(output) }
					it.onSuccess(Unit)
				}
			}.subscribeOnIo().doOnAndroidMain().subscribeBy(onError = {
				Timber.e(it)
				// One more try; a copy that fails again is not repeated.
				if (!initialApp) updateDatabase(true)
			}, onSuccess = {
				Statics.setHasInitialDb(this, true)
				Statics.setVersion(this, BuildConfig.RELEASE_DATABASE_VERSION)
			})
		}
	}

	override fun onMinimumVersionChecked() {
		super.onMinimumVersionChecked()
		checkForDatabaseUpdates()
	}

	/**
	 * The dialog cannot be cancelled and its only button opens the store page, so nothing here
	 * continues into the app.
	 */
	override fun showMinimumVersionDialog() {
		super.showMinimumVersionDialog()
		val alertDialog: AlertDialog.Builder =
			    AlertDialog.Builder(this)
		alertDialog.setTitle(R.string.force_update_title)
		alertDialog.setMessage(R.string.force_update_message)
		alertDialog.setCancelable(false)
		setFinishOnTouchOutside(false)
		alertDialog.setPositiveButton(R.string.ok) { _, _ ->
			goToPlayStoreDetails()
		}
		alertDialog.show()
	}

	/**
	 * Check and update the database version if a new one is available
	 */
	private fun checkForDatabaseUpdates() {
		ConnectionManager.restService.version.map {
			it.version
		}.map {
			// An update is offered only when the remote version exceeds both the stored and the
			// bundled release version. Remote 7, stored 6 and release 5 gives true, while remote 6
			// with stored 6 gives false.
			DatabaseUpdate(it, it > Statics.getVersion(this) && it > BuildConfig.RELEASE_DATABASE_VERSION)
		}.doOnAndroidMain().subscribeBy(onError = {
			Timber.e(Throwable(it))
			startApp()
		}, onSuccess = {
			if (it.shouldUpdate) {
				// While finishing, neither the prompt nor startApp runs, so no dialog is attached
				// to a closing window.
				if (!isFinishing) {
					promptUserToUpdateDatabase(it.version)
				}
			} else {
				startApp()
			}
		})
	}

	/**
	 * Download the structure file and switch to the MainActivity
	 */
	internal fun startApp() {
		// doOnSuccess writes the structure file on the IO thread. Both outcomes open MainActivity,
		// so a failed download leaves any earlier structure file in place.
		ConnectionManager.downloadService.getStructure().doOnSuccess {
			it.toFile(this, Statics.STRUCTURE_FILE, ToFileType.File)
		}.subscribeOnIo().doOnAndroidMain().subscribeBy(onError = {
			startActivity(Intent(this, MainActivity::class.java))
			finish()
		}, onSuccess = {
			startActivity(Intent(this, MainActivity::class.java))
			finish()
		})
	}

	private fun promptUserToUpdateDatabase(version: Int, retry: Boolean = false) {
		// retry switches both texts to the download-error wording. The buttons stay the same: Yes
		// downloads again and No continues with the current database.
		val title: Int = if (retry) {
			R.string.downloadErrorTitle
		} else {
			R.string.frontNewVersionTitle
		}
		val message: Int = if (retry) {
			R.string.downloadErrorMessage
		} else {
			R.string.frontNewVersionMessage
		}

		val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
		alertDialog.setTitle(title)
		alertDialog.setMessage(message)
		alertDialog.setPositiveButton(R.string.yes) { _, _ ->
			updateDatabase(version)
		}
		alertDialog.setNegativeButton(R.string.no) { _, _ ->
			startApp()
		}
		alertDialog.show()
	}

	/**
	 * Download and update the database in the background
	 */
	private fun updateDatabase(version: Int) {
		val dialog = ProgressDialog.progressDialog(this)
		val number = dialog.findViewById<TextView>(R.id.progressDialogValue)
		val progressBar = dialog.findViewById<ProgressBar>(R.id.progressDialogBar)
		val disposable: CompositeDisposable = CompositeDisposable()
		// Percentages update the bar and label on the main thread. The subscription is held in the
		// CompositeDisposable and released when the download ends either way.
		ConnectionManager.progressSubject.doOnAndroidMain().subscribe {
			progressBar.progress = it
			number.text = "$it%"
		}.addTo(disposable)
		dialog.show()
		// The stored version is raised only after the file is replaced, so a failed download keeps
		// the old version and prompts again with the retry wording.
		ConnectionManager.downloadService.getDatabase().map {
			it.toFile(this, DBHandler.DATABASE_NAME, ToFileType.Database)
		}.subscribeOnIo().doOnAndroidMain().subscribeBy(onError = {
			Timber.e(it)
			if (!isFinishing) {
				promptUserToUpdateDatabase(version, true)
			}
			dialog.dismiss()
			disposable.disposeSafe()
		}, onSuccess = {
			dialog.dismiss()
			Statics.setVersion(this, version)
			disposable.disposeSafe()
			startApp()
		})
	}

	/**
	 * Chooses the target directory in toFile: Database maps to the app's database path, File to
	 * filesDir.
	 */
	sealed class ToFileType {
		object File: ToFileType()
		object Database: ToFileType()
	}

	data class DatabaseUpdate(
		val version: Int,
		val shouldUpdate: Boolean
	)

	class ProgressDialog {
		companion object {
			/**
			 * Builds a non-cancelable dialog from progress_dialog with a transparent window
			 * background. Callers show and dismiss it themselves.
			 */
			fun progressDialog(context: Context): Dialog {
				val dialog = Dialog(context)
				val view = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null)
				dialog.setContentView(view)
				dialog.setCancelable(false)
				dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

				return dialog
			}
		}
	}
}

/**
 * A generic function used in SplashActivity, to convert a [ResponseBody] into a file on the device
 */
private fun ResponseBody.toFile(context: Context, filename: String, type: SplashActivity.ToFileType) {
	val output = when(type) {
		is SplashActivity.ToFileType.Database -> {
			context.getDatabasePath(filename)
		}
		is SplashActivity.ToFileType.File -> {
			File(context.filesDir.path, "/$filename")
		}
	}

	// Written beside the target and renamed over it, so a download that fails keeps the current file.
	val temp = File(output.path + ".download")
	val bufferSize = 4096
	this.byteStream().use { input ->
		FileOutputStream(temp).use { fileOutputStream ->
			input.copyTo(fileOutputStream, bufferSize)
			fileOutputStream.flush()
		}
	}
	// renameTo reports failure by returning false, so it is turned into an IOException that
	// reaches the subscriber's onError.
	if (!temp.renameTo(output)) throw IOException("Could not replace $output")
}
