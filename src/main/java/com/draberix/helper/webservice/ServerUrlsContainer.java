/*
 * Process-wide holder of the file, search and website hosts, created lazily by the first
 * getInstance call. DefaultApiListener reads the package-private fields directly to see which
 * hosts are still unset and fills them from responses. Until then the getters return built-in
 * fallback hosts.
 */
package com.draberix.helper.webservice;

public  class ServerUrlsContainer
{
  private static ServerUrlsContainer instance;
  String fileServerUrl;
  String searchServerUrl ;
  String websiteServerUrl;


    public static ServerUrlsContainer getInstance() {
        if(instance == null)
            instance = new ServerUrlsContainer();
        return instance;
    }

    public String getFileServerUrl() {
        // Only this getter also treats an empty string as unset.
        if(fileServerUrl == null ||fileServerUrl.isEmpty())
            return "https://file.fashionstore.example";

        return fileServerUrl;
    }

    public void setFileServerUrl(String fileServerUrl) {
        this.fileServerUrl = fileServerUrl;
    }

    public String getSearchServerUrl() {
        if(searchServerUrl == null)
            return "https://search.fashionstore.example/";

        return searchServerUrl;
    }

    public void setSearchServerUrl(String searchServerUrl) {
        this.searchServerUrl = searchServerUrl;
    }

    public String getWebsiteServerUrl() {
        if(websiteServerUrl == null)
            return "https://www.fashionstore.example/";
        return websiteServerUrl;
    }

    public void setWebsiteServerUrl(String websiteServerUrl) {
        this.websiteServerUrl = websiteServerUrl;
    }
}
