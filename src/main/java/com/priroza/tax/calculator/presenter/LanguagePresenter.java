package com.priroza.tax.calculator.presenter;

import android.content.res.Resources;

import com.priroza.tax.calculator.domain.executor.SchedulerProvider;
import com.priroza.tax.calculator.domain.model.Language;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.ui.adapters.LanguageAdapter;
import com.priroza.tax.calculator.ui.adapters.SelectableAdapter;
import com.priroza.tax.calculator.ui.contract.ListDataView;
import com.priroza.tax.calculator.ui.dialog2.AdapterDialogController;

import java.text.Collator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.g_2;

/**
 * Fills the language adapter with the languages sorted by their localized titles.
 */
public class LanguagePresenter implements AdapterDialogController<Language> {

  final Resources resources;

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
    g_2.a(repository.getLanguages())
        .e(new rx.c.q<Language, Language, Integer>() {
          @Override
          public Integer a(Language l, Language l2) {
            return collator.compare(resources.getString(l.getTitleId()),
                                    resources.getString(l2.getTitleId()));
          }
        })
        .n(new rx.c.p<List<Language>, g_2<LanguageAdapter>>() {
          @Override
          public g_2<LanguageAdapter> a(List<Language> languages) {
            adapter.setSelectedItem(repository.getLanguage());
            adapter.setItems(languages);
            return g_2.a(adapter);
          }
        })
        .a(useCase.applySchedulers())
        .b(view::setAdapter, view::showError);
  }

  @Override
  public void setItemChangeListener(SelectableAdapter.ItemSelectionListener<Language> listener) {
    adapter.setListener(listener);
  }
}
