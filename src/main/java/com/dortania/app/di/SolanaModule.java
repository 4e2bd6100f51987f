/*
 * Abstract holder of one binding method mapping ProfileRepositoryImpl to the ProfileRepository
 * interface. Having no body, it only describes the binding for the injection framework.
 */
package com.dortania.app.di;

import com.dortania.app.data.repository.ProfileRepositoryImpl;
import com.dortania.app.domain.repository.ProfileRepository;

public abstract class SolanaModule {

    public static final int $stable = 0;

    public abstract ProfileRepository bindProfileRepository(ProfileRepositoryImpl repository);

    public SolanaModule() {
    }
}
