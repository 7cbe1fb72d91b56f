/*
 * Reports a failed profile save to the edit view. It hides the progress indicator first, then maps
 * RetrofitException kinds to specific messages and shows any other error generically. It reads the
 * presenter's package-private view field, so bindView must have run before the request fails.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.error.RetrofitException;

import rx.functions.Action1;

final class UserInfoEditErrorAction implements Action1<Throwable> {
    private final UserInfoEditPresenter presenter;

    private UserInfoEditErrorAction(UserInfoEditPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(UserInfoEditPresenter presenter) {
        return new UserInfoEditErrorAction(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        // Progress is hidden before any branch, so every failure path leaves the view idle.
        presenter.view.showProgress(false);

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
                case VALIDATION_ERROR:
                    presenter.view.showValidationError();
                    break;
                default:
                    // USER_NOT_FOUND has no case here. Unlike in the logout handler, it lands in
                    // the generic error and leaves the stored session untouched.
                    presenter.view.showError(throwable);
            }
        } else {
            presenter.view.showError(throwable);
        }
    }
}
