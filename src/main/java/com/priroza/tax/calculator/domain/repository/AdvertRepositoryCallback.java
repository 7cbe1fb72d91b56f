/*
 * Completion action for advert loads; each run writes the current time as the advert update stamp
 * through the repository's preferences.
 */
package com.priroza.tax.calculator.domain.repository;

final class AdvertRepositoryCallback implements rx.functions.Action0 {

    /**
     * Reads the package-private preferences field of the repository, so both classes must stay in
     * the same package.
     */
    private final AdvertRepository repository;

    private AdvertRepositoryCallback(AdvertRepository repository) {
        this.repository = repository;
    }

    public static rx.functions.Action0 create(AdvertRepository repository) {
        return new AdvertRepositoryCallback(repository);
    }

    // Records the time of the latest advert refresh.
    @Override
    public void call() {
        repository.userPreferences.updateAdvertsTime();
    }
}
