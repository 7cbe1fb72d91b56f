/*
 * Asks for write access to external storage and handles the answer for the activity it was built
 * with. requestStoragePermission sends a request under its own request code; the activity's
 * results must be forwarded to onRequestPermissionsResult, which reacts only to that code. A
 * denial the system still allows explaining leads to a dialog that asks again, while any other
 * denial leads to a dialog that opens the app's settings screen.
 */
package com.priroza.tax.calculator.navigation;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.priroza.tax.calculator.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PermissionHelper {
    /**
     * Codes that tag this helper's requests; results arriving with other codes are ignored by
     * onRequestPermissionsResult.
     */
    private static final int SETTINGS_REQUEST_CODE = 12;
    private static final int STORAGE_REQUEST_CODE = 48;

    private FragmentActivity activity;

    @Inject
    public PermissionHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public void requestStoragePermission() {
        List<String> permissionsToRequest = new ArrayList<>();
        int executePermissionCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // When the permission is already granted the list stays empty and no request is made.
        if (executePermissionCheck != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (permissionsToRequest.size() > 0) {
            // The array is sized from the list so toArray fills it in place.
            String[] permissions = new String[permissionsToRequest.size()];

            permissions = permissionsToRequest.toArray(permissions);

            ActivityCompat.requestPermissions(activity,
                    permissions,
                    STORAGE_REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (STORAGE_REQUEST_CODE == requestCode) {
            List<String> listPermissionsMissing = new ArrayList<>();
            List<String> listPermissionsShowRationale = new ArrayList<>();
            int length = permissions.length;

            for (int i = 0; i < length; i++) {
                String permission = permissions[i];

                // grantResults is read with the same index as permissions, so the two arrays are
                // expected to match in length; granted entries are skipped.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {

                    boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);

                    // Denied entries the system no longer offers a rationale for go to the
                    // settings path, the others to the explain-and-ask-again path.
                    if (!showRationale) {
                        listPermissionsMissing.add(permission);
                    } else {
                        listPermissionsShowRationale.add(permission);
                    }
                }

            }

            // The rationale dialog wins when both lists are filled; with empty result arrays
            // neither list fills and no dialog is shown.
            if (listPermissionsShowRationale.size() > 0) {
                new MaterialDialog.Builder(activity)
                        .title(R.string.dialog_title_notice)
                        .content(activity.getString(R.string.title_request_permission)
                                + activity.getString(R.string.title_permission_write_external_storage))
                        .positiveText(android.R.string.ok)
                        .negativeText(android.R.string.cancel)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog,
                                                  @NonNull DialogAction which) {
                                // Pressing OK re-runs the check and request, whose answer comes
                                // back to this method under the same code.
                                requestStoragePermission();
                            }
                        })
                        .show();
            } else if (listPermissionsMissing.size() > 0) {
                StringBuilder dialogMessage = new StringBuilder();

                dialogMessage.append(activity.getString(R.string.title_request_permission));

                // Only the storage permission adds text; each match appends its title and a
                // newline.
                for (String singlePermissionMissing : listPermissionsMissing) {
                    if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(singlePermissionMissing)) {
                        dialogMessage.append(activity.getString(R.string.title_permission_write_external_storage));
                        dialogMessage.append("\n");
                    }
                }

                // The substring drops the last character, which is the newline added after the
                // final title.
                new MaterialDialog.Builder(activity)
                        .title(R.string.dialog_title_notice)
                        .content(dialogMessage.substring(0, dialogMessage.length() - 1))
                        .positiveText(R.string.button_settings)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog,
                                                  @NonNull DialogAction which) {
                                // Opens this app's detail page in system settings, addressed by a
                                // package URI built from the activity's package name.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);

                                intent.setData(uri);
                                activity.startActivityForResult(intent, SETTINGS_REQUEST_CODE);
                            }
                        })
                        .show();
            }
        }
    }
}
