package com.dortania.app.domain.repository;

/**
 * Reads the user's on-chain profile; SolanaModule binds ProfileRepositoryImpl to it.
 */
public interface ProfileRepository {
}
