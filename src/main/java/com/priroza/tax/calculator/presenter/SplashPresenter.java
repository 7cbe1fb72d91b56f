package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.base.Presenter;
import com.priroza.tax.calculator.domain.model.Language;
import com.priroza.tax.calculator.domain.model.VersionObject;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.domain.repository.contract.VersionSource;
import com.priroza.tax.calculator.presenter.contract.BasePresenter;
import com.priroza.tax.calculator.ui.contract.AboutView;

import javax.inject.Inject;

/**
 * A presenter to show information about installed version and latest version of the app
 */
public class SplashPresenter implements Presenter, BasePresenter {

  private final LanguageStore repository;

  private final VersionSource releaseRepository;
  private AboutView view;

  @Inject
  public SplashPresenter(LanguageStore repository, VersionSource releaseRepository){
    this.repository = repository;
    this.releaseRepository = releaseRepository;
  }

  @Override
  public void attachView(com.priroza.tax.calculator.ui.contract.BaseView view) {
    // The cast throws ClassCastException if the view passed in is not an AboutView.
    showAboutInfo((AboutView) view);
  }

  @Override
  public void start() {
  }

  @Override
  public void stop() {
  }

  @Override
  public void detach() {}

  private void showAboutInfo(AboutView view) {
    this.view = view;
    String version = "1.2";
    view.showVersion(version);

    if (repository.getLanguage() == Language.CHINESE) {
      view.showCopyrights();
    }

    final boolean hasUpdate = releaseRepository.isUpdateRequired();
    view.showUpToDate(hasUpdate);

    // The new version name is shown only when an update is required and VersionSource returns a
    // version object.
    if (hasUpdate) {
      final VersionObject versionObject = releaseRepository.getVersion();
      if (versionObject != null) {
        view.showUpdateVersion(versionObject.getVersionName());
      }
    }
  }

  public void onDownloadClick() {
    // The update check runs again here instead of reusing the earlier result, so it reflects the
    // source's state at the time of the click.
    if (releaseRepository.isUpdateRequired()) {
      view.installApk(releaseRepository.getApkFile());
    }else{
      view.showAlreadyLatest();
    }
  }
}
