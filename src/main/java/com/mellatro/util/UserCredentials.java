/*
 * Process-wide singleton that forwards credential reads, saves, username updates and clearing to
 * an AuthRepository. setAuthRepository has to be called before any other instance method, because
 * each of them dereferences the repository field directly.
 */
package com.mellatro.util;

import com.mellatro.repository.AuthRepository;

/**
 * 認証情報
 */
@Deprecated
public final class UserCredentials {
    private static final UserCredentials instance = new UserCredentials();

    @Deprecated
    public static UserCredentials getInstance() {
        return instance;
    }

    private UserCredentials() {
    }

    /**
     * Supplied from outside through setAuthRepository and null until then.
     */
    private AuthRepository repository;

    public void setAuthRepository(AuthRepository repository) {
        this.repository = repository;
    }

    @Deprecated
    public String getUsername() {
        return repository.getUsername();
    }

    @Deprecated
    public String getPassword() {
        return repository.getPassword();
    }

    public void setCredentials(String username, String password) {
        repository.save(username, password);
    }

    public void updateUsername(String username) {
        repository.updateUserName(username);
    }

    public void removeCredentials() {
        repository.clear();
    }
}
