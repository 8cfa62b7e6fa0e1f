// Stand-in for the settings URL of Firebase Sessions' remote settings fetcher (held nowhere in the tree): the URL that
// HttpJsonFetcher opens.
package calbetec

import java.net.URL

interface UrlProvider {
    val url: URL
}
