package com.priroza.tax.calculator.domain.repository;

final class AdvertRepositoryCallback implements rx.c.b_2 {

    private final AdvertRepository repository;

    private AdvertRepositoryCallback(AdvertRepository repository) {
        this.repository = repository;
    }

    public static rx.c.b_2 create(AdvertRepository repository) {
        return new AdvertRepositoryCallback(repository);
    }

    // Records the time of the latest advert refresh.
    @Override
    public void a() {
        repository.userPreferences.updateAdvertsTime();
    }
}
