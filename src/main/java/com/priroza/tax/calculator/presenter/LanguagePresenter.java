/*
 * Builds the language list for a selection dialog. It reads every language from LanguageStore,
 * sorts them by their localized title strings, fills the shared LanguageAdapter with the stored
 * language marked as selected, and hands the adapter to the view. For each setView call the view
 * receives either setAdapter or showError. Item selections go to the adapter's listener.
 */
package com.priroza.tax.calculator.presenter;

import android.content.res.Resources;

import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;
import com.priroza.tax.calculator.domain.model.Language;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.ui.adapters.LanguageAdapter;
import com.priroza.tax.calculator.ui.adapters.SelectableListAdapter;
import com.priroza.tax.calculator.ui.contract.ListDataView;
import com.priroza.tax.calculator.ui.dialog2.AdapterDialogController;

import java.text.Collator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;

/**
 * Fills the language adapter with the languages sorted by their localized titles.
 */
public class LanguagePresenter implements AdapterDialogController<Language> {

  final Resources resources;

  /**
   * Created once using the default locale at construction time, so the sort keeps that locale's
   * rules even if the default changes later, for example through LocaleManager.
   */
  final Collator collator = Collator.getInstance(Locale.getDefault());

  final LanguageAdapter adapter;

  final LanguageStore repository;

  private final SchedulerProvider useCase;

  @Inject
  public LanguagePresenter(Resources resources,
                           LanguageAdapter adapter,
                           LanguageStore repository,
                           SchedulerProvider useCase) {
    this.resources = resources;
    this.adapter = adapter;
    this.useCase = useCase;
    this.repository = repository;
  }

  @Override
  public void setView(ListDataView<Language> view) {
    Observable.from(repository.getLanguages())
        .toSortedList(new rx.functions.Func2<Language, Language, Integer>() {
          @Override
          public Integer call(Language l, Language l2) {
            // Compares the resolved title strings rather than the ids, so the order follows the
            // language of the current resources.
            return collator.compare(resources.getString(l.getTitleId()),
                                    resources.getString(l2.getTitleId()));
          }
        })
        .flatMap(new rx.functions.Func1<List<Language>, Observable<LanguageAdapter>>() {
          @Override
          public Observable<LanguageAdapter> call(List<Language> languages) {
            // The selection is set before the items, and the same adapter instance is emitted, so
            // repeated setView calls refill one adapter.
            adapter.setSelectedItem(repository.getLanguage());
            adapter.setItems(languages);
            return Observable.just(adapter);
          }
        })
        .compose(useCase.applySchedulers())
        .subscribe(view::setAdapter, view::showError);
  }

  @Override
  public void setItemChangeListener(SelectableListAdapter.ItemSelectionListener<Language> listener) {
    adapter.setListener(listener);
  }
}
