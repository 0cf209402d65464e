/*
 * Asks the user for one or more runtime permissions for a host screen and reports back through two
 * callbacks: one when everything is granted, and one when a denied permission can no longer be
 * asked for. withPermissions stores the list and registers the matching result launcher up front.
 * request then checks the current grants and either succeeds at once or launches the system
 * dialog. Each dialog result marks the requester as having asked. Unless everything was granted,
 * it re-enters request, which now opens settings for permanently denied permissions or asks again
 * for the rest.
 */
package co.galnotor.shark.helpers

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Instances come only from fromFragment, since the constructor is private. One instance keeps its
 * launchers and the requested flag across repeated request calls.
 */
class PermissionRequester private constructor() {
    /**
     * Host used by request; when both hosts are set, the fragment branch wins.
     */
    private var fragment: Fragment? = null
    private var activity: ComponentActivity? = null
    /**
     * Stored by request and passed back into request by the result handlers; a launcher only fires
     * after request has launched it, so these are always set by the time a result arrives.
     */
    private lateinit var onSuccess: () -> Unit
    private lateinit var onOpenSettings: () -> Unit

    // true once a permission dialog has returned a result
    private var requested: Boolean = false

    /**
     * Each launcher is registered at most once per requester and then reused from these fields.
     */
    private var fragmentSingleLauncher: ActivityResultLauncher<String>? = null
    private var fragmentMultiLauncher: ActivityResultLauncher<Array<String>>? = null
    private var activitySingleLauncher: ActivityResultLauncher<String>? = null
    private var activityMultiLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * Empty until withPermissions runs; request with an empty list reports success at once,
     * because all over no permissions is true.
     */
    private var permissions: Array<String> = arrayOf()

    /**
     * The map holds only the permissions that were launched, which after a repeat request is the
     * rationale subset. On any denial, request is called again with the stored callbacks, and
     * since requested is now true, that call chooses between settings and asking again.
     */
    private fun onRequestPermissionsResult(grantResults: Map<String, Boolean>) {
        requested = true
        // because if at least one is false, this will be false
        if (grantResults.all { it.value }) {
            onAllGranted()
            return
        }

        request(onSuccess, onOpenSettings)
    }

    /**
     * Single-permission counterpart: a denial re-enters request just as the multi handler does.
     */
    private fun onRequestPermissionResult(isGranted: Boolean) {
        requested = true
        if (isGranted) {
            onAllGranted()
            return
        }

        request(onSuccess, onOpenSettings)
    }

    private fun onAllGranted() {
        onSuccess.invoke()
    }

    companion object {
        @JvmStatic
        fun fromFragment(fragment: Fragment): PermissionRequester {
            val requester = PermissionRequester()
            requester.fragment = fragment
            return requester
        }
    }

    // Registers the launchers needed for the current permissions
    private fun launchRequest() {
        // Exactly one launcher is chosen by list size and host: size 1 uses the String contract,
        // larger lists the array contract, and an empty list registers none.
        if (permissions.size == 1 && activity != null) {
            getActivitySingleLauncher()
        } else if (permissions.size == 1 && fragment != null) {
            getFragmentSingleLauncher()
        } else if (permissions.size > 1 && activity != null) {
            getActivityMultiLauncher()
        } else if (permissions.size > 1 && fragment != null) {
            getFragmentMultiLauncher()
        }
    }

    /**
     * Call this early in the host's lifecycle, for example while the fragment is being created,
     * because AndroidX throws if registerForActivityResult runs after the host has reached
     * STARTED.
     */
    fun withPermissions(permissions: Array<String>): PermissionRequester {
        this.permissions = permissions
        launchRequest()
        return this
    }

    /**
     * With neither host set nothing happens, and neither callback ever fires.
     */
    fun request(onSuccess: () -> Unit, onOpenSettings: () -> Unit) {
        this.onSuccess = onSuccess
        this.onOpenSettings = onOpenSettings
        // Must match the launcher type that withPermissions registered for the same list.
        val isSinglePermission = permissions.size == 1
        when {
            fragment != null -> requestFromFragment(fragment!!, isSinglePermission)

            activity != null -> requestFromActivity(activity!!, isSinglePermission)

            else -> {}
        }
    }

    private fun requestFromActivity(activity: Activity, isSinglePermission: Boolean) {
        if (hasAllPermissions(activity, *permissions)) {
            onSuccess.invoke()
            return
        }
        if (!requested) {
            if (isSinglePermission) {
                getActivitySingleLauncher()?.launch(permissions.first())
            } else {
                getActivityMultiLauncher()?.launch(permissions)
            }
            return
        }

        if (findPermanentlyDeniedPermissions(activity, *permissions).isNotEmpty()) {
            onOpenSettings.invoke()
            return
        }

        val rationaleNeeded = findRationaleNeededPermissions(activity, *permissions)

        if (isSinglePermission) {
            getActivitySingleLauncher()?.launch(permissions.first())
        } else {
            getActivityMultiLauncher()?.launch(rationaleNeeded)
        }
    }

    /**
     * The order matters: already granted wins, then a first launch with the full list, and only
     * after a dialog has answered are the rationale flags consulted.
     * shouldShowRequestPermissionRationale is also false for a permission never asked, so checking
     * it before the first dialog would send the user to settings wrongly.
     */
    private fun requestFromFragment(fragment: Fragment, isSinglePermission: Boolean) {
        if (hasAllPermissions(fragment.context, *permissions)) {
            onSuccess.invoke()
            return
        }
        if (!requested) {
            if (isSinglePermission) {
                getFragmentSingleLauncher()?.launch(permissions.first())
            } else {
                getFragmentMultiLauncher()?.launch(permissions)
            }
            return
        }

        // One permanently denied permission is enough to send the user to settings, even if others
        // could still be asked.
        if (findPermanentlyDeniedPermissions(fragment, *permissions).isNotEmpty()) {
            onOpenSettings.invoke()
            return
        }

        // Example: CAMERA denied with rationale and LOCATION granted gives [CAMERA], so only the
        // missing one is asked again; a single permission is simply relaunched.
        val rationaleNeeded = findRationaleNeededPermissions(fragment, *permissions)

        if (isSinglePermission) {
            getFragmentSingleLauncher()?.launch(permissions.first())
        } else {
            getFragmentMultiLauncher()?.launch(rationaleNeeded)
        }
    }

    private fun getActivityMultiLauncher(): ActivityResultLauncher<Array<String>>? {
        val launcher = activityMultiLauncher
            ?: activity?.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grantResults: Map<String, Boolean> ->
                onRequestPermissionsResult(grantResults)
            }
        activityMultiLauncher = launcher
        return launcher
    }

    private fun getActivitySingleLauncher(): ActivityResultLauncher<String>? {
        val launcher = activitySingleLauncher
            ?: activity?.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                onRequestPermissionResult(isGranted)
            }
        activitySingleLauncher = launcher
        return launcher
    }

    /**
     * Returns the cached launcher or registers a new one on the fragment; with no fragment it is
     * null, and the callers' ?. turns the launch into a no-op.
     */
    private fun getFragmentMultiLauncher(): ActivityResultLauncher<Array<String>>? {
        val launcher = fragmentMultiLauncher
            ?: fragment?.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grantResults: Map<String, Boolean> ->
                onRequestPermissionsResult(grantResults)
            }
        fragmentMultiLauncher = launcher
        return launcher
    }

    private fun getFragmentSingleLauncher(): ActivityResultLauncher<String>? {
        val launcher = fragmentSingleLauncher
            ?: fragment?.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                onRequestPermissionResult(isGranted)
            }
        fragmentSingleLauncher = launcher
        return launcher
    }

    // Denied permissions for which no rationale may be shown any more
    private fun findPermanentlyDeniedPermissions(activity: Activity, vararg permissions: String): Array<String> {
        return permissions
            .filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
            .filter { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            .toTypedArray()
    }

    /**
     * A null context makes a permission count as not granted, so the first filter keeps it.
     */
    private fun findPermanentlyDeniedPermissions(fragment: Fragment, vararg permissions: String): Array<String> {
        return permissions
            .filter {
                val context = fragment.context
                !(context != null && ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED)
            }
            .filter { !fragment.shouldShowRequestPermissionRationale(it) }
            .toTypedArray()
    }

    private fun findRationaleNeededPermissions(activity: Activity, vararg permissions: String): Array<String> {
        return permissions
            .filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
            .filter { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            .toTypedArray()
    }

    /**
     * Keeps denied permissions for which the system still allows explaining and asking again.
     */
    private fun findRationaleNeededPermissions(fragment: Fragment, vararg permissions: String): Array<String> {
        return permissions
            .filter {
                val context = fragment.context
                !(context != null && ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED)
            }
            .filter { fragment.shouldShowRequestPermissionRationale(it) }
            .toTypedArray()
    }

    /**
     * A null context gives false for every permission, but an empty list still gives true.
     */
    private fun hasAllPermissions(context: Context?, vararg permissions: String): Boolean {
        return permissions.all {
            context != null && ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
