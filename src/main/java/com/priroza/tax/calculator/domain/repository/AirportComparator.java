/*
 * Adapts AirportRepository.compareAirports into an untyped RxJava Func2, so the repository's
 * two-airport ordering can be passed wherever rx expects a two-argument function.
 */
package com.priroza.tax.calculator.domain.repository;

import com.priroza.tax.calculator.domain.model.Airport;

import rx.functions.Func2;

final class AirportComparator implements Func2 {
    private final AirportRepository repository;

    private AirportComparator(AirportRepository repository) {
        this.repository = repository;
    }

    public static Func2 create(AirportRepository repository) {
        return new AirportComparator(repository);
    }

    @Override
    public Object call(Object lhs, Object rhs) {
        // Both arguments are cast to Airport, so any other object type fails here with a
        // ClassCastException.
        return repository.compareAirports((Airport) lhs, (Airport) rhs);
    }
}
