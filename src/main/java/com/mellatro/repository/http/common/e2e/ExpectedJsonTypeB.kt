package com.mellatro.repository.http.common.e2e

/**
 * Directory prefix for expected log-data fixtures, private to this file.
 */
private const val e2eJsonExpectedDataPathPrefix = "submodule/fixtures/log-ui-test/expected-data"
