/*
 * Turns a failed logout request into a view message. Errors of the RetrofitException type are
 * routed by kind to a matching view call, and any other throwable goes to the generic error
 * display. It reads and writes the presenter's package-private view and loggedIn fields directly,
 * so it must stay in the same package.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.error.RetrofitException;
import com.priroza.tax.calculator.util.AuthPreferences;

import rx.functions.Action1;

final class LogoutErrorAction implements Action1<Throwable> {
    private final UserInfoPresenter presenter;

    private LogoutErrorAction(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The only way to build one. The wrapped presenter must already have its view bound, since
     * every branch calls presenter.view.
     */
    public static Action1<Throwable> create(UserInfoPresenter presenter) {
        return new LogoutErrorAction(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        if (throwable instanceof RetrofitException) {
            RetrofitException retrofitException = (RetrofitException) throwable;
            RetrofitException.ErrorKind errorKind = retrofitException.getKind();

            switch (errorKind) {
                case NETWORK:
                    presenter.view.showNetworkError();
                    break;
                case TIMEOUT:
                    presenter.view.showTimeoutError();
                    break;
                case SERVER_ERROR:
                    presenter.view.showServerError();
                    break;
                case INVALID_FORMAT:
                    presenter.view.showInvalidFormatError();
                    break;
                case USER_NOT_FOUND:
                    // The server no longer knows this user, so the local session is dropped just
                    // as after a successful logout. The flag is cleared, the token and user info
                    // are emptied, and the view is refreshed before the error is shown.
                    presenter.loggedIn = false;
                    AuthPreferences.setAccessToken("");
                    AuthPreferences.setUserInfo("");
                    presenter.showUserInfo(presenter.loggedIn);
                    presenter.view.showUserNotFoundError();
                    break;
                case VALIDATION_ERROR:
                    presenter.view.showValidationError();
                    break;
                default:
                    // Any kind without its own case falls back to the generic error.
                    presenter.view.showError(throwable);
            }
        } else {
            presenter.view.showError(throwable);
        }
    }
}
