/*
 * A repository that adds no calls of its own beyond what BaseRepository provides.
 */
package app.repository

import app.network.BaseRepository

class DefaultRepository : BaseRepository()
