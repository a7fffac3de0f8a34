package com.draberix.model;

/**
 * Base interface for repositories.
 */
public interface BaseRepository {

}
