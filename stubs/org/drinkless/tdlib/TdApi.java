/*
 * Stand-in for TDLib (the Telegram Database Library) Java binding: NOT the real library.
 * This file holds the data classes and functions that the app's code names (written from the callers),
 * with the constructor ids the code compares against. The work
 * is done in-process by the stand-in Client in this package.
 *
 * Shape: every class has a no-arg constructor, public mutable fields, CONSTRUCTOR and getConstructor()
 * (read from Kotlin as obj.constructor). Positional constructors follow the callers' argument order where
 * they construct the class; the others take just the fields kept here and exist for the stand-in.
 *
 * One stand-in serves both spellings of the binding: the older files' org.drinkless.td.libcore.telegram imports
 * (schema 1.7.9) point here, beside the program's (1.8.30+). A class whose id only one tree compares as a literal
 * has that id: MessagePhoto -1851395174, MessageVideo 2021281344, MessageSendingStateFailed 2054476087 and
 * Chat -655973775 are the old schema's, the rest the new one's. Message and File are compared as literals in both
 * trees with different ids; they keep the program's, and the older files compare them as X.CONSTRUCTOR.
 * MessageText is not named by any caller; the stand-in needs it for text messages, and its id is the stand-in's own.
 */
package org.drinkless.tdlib;

public class TdApi {

    public abstract static class Object {
        public abstract int getConstructor();

        @Override
        public String toString() {
            // Builds the text by reflection over public instance fields, so it lists only the
            // fields kept in this stub and shows a byte array only as its length; in the TDLib
            // binding, toString is a native method that prints every field of the object.
            StringBuilder s = new StringBuilder(getClass().getSimpleName()).append(" {");
            for (java.lang.reflect.Field f : getClass().getFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
                java.lang.Object v;
                try {
                    v = f.get(this);
                } catch (IllegalAccessException e) {
                    v = e;
                }
                if (v instanceof long[] a) v = java.util.Arrays.toString(a);
                else if (v instanceof byte[] a) v = "bytes[" + a.length + "]";
                else if (v instanceof java.lang.Object[] a) v = java.util.Arrays.toString(a);
                s.append(' ').append(f.getName()).append(" = ").append(v).append(';');
            }
            return s.append(" }").toString();
        }
    }

    public abstract static class Function<R extends Object> extends Object {
    }

    public abstract static class AuthenticationCodeType extends Object {
    }

    public abstract static class AuthorizationState extends Object {
    }

    public abstract static class ChatList extends Object {
    }

    public abstract static class EmailAddressAuthentication extends Object {
    }

    public abstract static class InputFile extends Object {
    }

    public abstract static class InputMessageContent extends Object {
    }

    public abstract static class InputMessageReplyTo extends Object {
    }

    public abstract static class MessageContent extends Object {
    }

    public abstract static class MessageSchedulingState extends Object {
    }

    public abstract static class MessageSender extends Object {
    }

    public abstract static class MessageSendingState extends Object {
    }

    public abstract static class ReplyMarkup extends Object {
    }

    public abstract static class SearchMessagesFilter extends Object {
    }

    public abstract static class TextEntity extends Object {
    }

    public abstract static class Update extends Object {
    }

    // ---------------------------------------------------------------- data

    public static class AuthenticationCodeInfo extends Object {
        public static final int CONSTRUCTOR = -860345416;
        public String phoneNumber;
        public AuthenticationCodeType type;
        public AuthenticationCodeType nextType;
        public int timeout;

        public AuthenticationCodeInfo() {
        }

        public AuthenticationCodeInfo(String phoneNumber, AuthenticationCodeType type, AuthenticationCodeType nextType, int timeout) {
            this.phoneNumber = phoneNumber;
            this.type = type;
            this.nextType = nextType;
            this.timeout = timeout;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class AuthenticationCodeTypeCall extends AuthenticationCodeType {
        public static final int CONSTRUCTOR = 1636265063;
        public int length;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class AuthenticationCodeTypeFlashCall extends AuthenticationCodeType {
        public static final int CONSTRUCTOR = 1395882402;
        public String pattern;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class AuthenticationCodeTypeFragment extends AuthenticationCodeType {
        public static final int CONSTRUCTOR = -2129693491;
        public String url;
        public int length;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class AuthenticationCodeTypeMissedCall extends AuthenticationCodeType {
        public static final int CONSTRUCTOR = 700123783;
        public int length;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class AuthenticationCodeTypeSms extends AuthenticationCodeType {
        public static final int CONSTRUCTOR = 962650760;
        public int length;

        public AuthenticationCodeTypeSms() {
        }

        public AuthenticationCodeTypeSms(int length) {
            this.length = length;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class AuthenticationCodeTypeTelegramMessage extends AuthenticationCodeType {
        public static final int CONSTRUCTOR = 2079628074;
        public int length;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class AuthorizationStateClosed extends AuthorizationState {
        public static final int CONSTRUCTOR = 1526047584;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class AuthorizationStateClosing extends AuthorizationState {
        public static final int CONSTRUCTOR = 445855311;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class AuthorizationStateLoggingOut extends AuthorizationState {
        public static final int CONSTRUCTOR = 154449270;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class AuthorizationStateReady extends AuthorizationState {
        public static final int CONSTRUCTOR = -1834871737;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class AuthorizationStateWaitCode extends AuthorizationState {
        public static final int CONSTRUCTOR = 52643073;
        public AuthenticationCodeInfo codeInfo;

        public AuthorizationStateWaitCode() {
        }

        public AuthorizationStateWaitCode(AuthenticationCodeInfo codeInfo) {
            this.codeInfo = codeInfo;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    /**
     * Has no fields in this stub, unlike TDLib, where this state carries flags such as
     * allowAppleId and allowGoogleId.
     */
    public static class AuthorizationStateWaitEmailAddress extends AuthorizationState {
        public static final int CONSTRUCTOR = 1040478663;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class AuthorizationStateWaitEmailCode extends AuthorizationState {
        public static final int CONSTRUCTOR = -1868627365;
        public EmailAddressAuthenticationCodeInfo codeInfo;

        public AuthorizationStateWaitEmailCode() {
        }

        public AuthorizationStateWaitEmailCode(EmailAddressAuthenticationCodeInfo codeInfo) {
            this.codeInfo = codeInfo;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    /** Old schema only: reached after the old SetTdlibParameters(TdlibParameters) form. */
    public static class AuthorizationStateWaitEncryptionKey extends AuthorizationState {
        public static final int CONSTRUCTOR = 612103496;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class AuthorizationStateWaitOtherDeviceConfirmation extends AuthorizationState {
        public static final int CONSTRUCTOR = 860166378;
        public String link;

        public AuthorizationStateWaitOtherDeviceConfirmation() {
        }

        public AuthorizationStateWaitOtherDeviceConfirmation(String link) {
            this.link = link;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    /**
     * Has no fields in this stub, unlike TDLib, where this state carries the password hint and
     * whether a recovery email address is set.
     */
    public static class AuthorizationStateWaitPassword extends AuthorizationState {
        public static final int CONSTRUCTOR = 112238030;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class AuthorizationStateWaitPhoneNumber extends AuthorizationState {
        public static final int CONSTRUCTOR = 306402531;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class AuthorizationStateWaitRegistration extends AuthorizationState {
        public static final int CONSTRUCTOR = 550350511;
        public TermsOfService termsOfService;

        public AuthorizationStateWaitRegistration() {
        }

        public AuthorizationStateWaitRegistration(TermsOfService termsOfService) {
            this.termsOfService = termsOfService;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class AuthorizationStateWaitTdlibParameters extends AuthorizationState {
        public static final int CONSTRUCTOR = 904720988;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Chat extends Object {
        public static final int CONSTRUCTOR = -655973775;
        public long id;

        public Chat() {
        }

        public Chat(long id) {
            this.id = id;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    /**
     * Has no fields in this stub, unlike TDLib, where ChatLists holds an array of chat lists.
     */
    public static class ChatLists extends Object {
        public static final int CONSTRUCTOR = -258292771;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Chats extends Object {
        public static final int CONSTRUCTOR = 1809654812;
        public int totalCount;
        public long[] chatIds;

        public Chats() {
        }

        public Chats(int totalCount, long[] chatIds) {
            this.totalCount = totalCount;
            this.chatIds = chatIds;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Count extends Object {
        public static final int CONSTRUCTOR = 1295577348;
        public int count;

        public Count() {
        }

        public Count(int count) {
            this.count = count;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Document extends Object {
        public static final int CONSTRUCTOR = -1357271080;
        public String fileName;
        public String mimeType;
        public Minithumbnail minithumbnail;
        public Thumbnail thumbnail;
        public File document;

        public Document() {
        }

        public Document(String fileName, String mimeType, Minithumbnail minithumbnail, Thumbnail thumbnail, File document) {
            this.fileName = fileName;
            this.mimeType = mimeType;
            this.minithumbnail = minithumbnail;
            this.thumbnail = thumbnail;
            this.document = document;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class EmailAddressAuthenticationCode extends EmailAddressAuthentication {
        public static final int CONSTRUCTOR = -993257022;
        public String code;

        public EmailAddressAuthenticationCode() {
        }

        public EmailAddressAuthenticationCode(String code) {
            this.code = code;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class EmailAddressAuthenticationCodeInfo extends Object {
        public static final int CONSTRUCTOR = 1151066659;
        public String emailAddressPattern;
        public int length;

        public EmailAddressAuthenticationCodeInfo() {
        }

        public EmailAddressAuthenticationCodeInfo(String emailAddressPattern, int length) {
            this.emailAddressPattern = emailAddressPattern;
            this.length = length;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Error extends Object {
        public static final int CONSTRUCTOR = -1679978726;
        public int code;
        public String message;

        public Error() {
        }

        public Error(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class File extends Object {
        public static final int CONSTRUCTOR = 1263291956;
        public int id;
        public long size;
        public long expectedSize;
        public LocalFile local;
        public RemoteFile remote;

        public File() {
        }

        public File(int id, long size, long expectedSize, LocalFile local, RemoteFile remote) {
            this.id = id;
            this.size = size;
            this.expectedSize = expectedSize;
            this.local = local;
            this.remote = remote;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class FormattedText extends Object {
        public static final int CONSTRUCTOR = -252624564;
        public String text;
        public TextEntity[] entities;

        public FormattedText() {
        }

        public FormattedText(String text, TextEntity[] entities) {
            this.text = text;
            this.entities = entities;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class FoundChatMessages extends Object {
        public static final int CONSTRUCTOR = 427484196;
        public int totalCount;
        public Message[] messages;
        public long nextFromMessageId;

        public FoundChatMessages() {
        }

        public FoundChatMessages(int totalCount, Message[] messages, long nextFromMessageId) {
            this.totalCount = totalCount;
            this.messages = messages;
            this.nextFromMessageId = nextFromMessageId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputFileLocal extends InputFile {
        public static final int CONSTRUCTOR = 2056030919;
        public String path;

        public InputFileLocal() {
        }

        public InputFileLocal(String path) {
            this.path = path;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputMessageDocument extends InputMessageContent {
        public static final int CONSTRUCTOR = 1633383097;
        public InputFile document;
        public InputThumbnail thumbnail;
        public boolean disableContentTypeDetection;
        public FormattedText caption;

        public InputMessageDocument() {
        }

        public InputMessageDocument(InputFile document, InputThumbnail thumbnail, boolean disableContentTypeDetection, FormattedText caption) {
            this.document = document;
            this.thumbnail = thumbnail;
            this.disableContentTypeDetection = disableContentTypeDetection;
            this.caption = caption;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputMessageText extends InputMessageContent {
        public static final int CONSTRUCTOR = -212805484;
        public FormattedText text;
        public LinkPreviewOptions linkPreviewOptions;
        /** Old schema's second field. */
        public boolean disableWebPagePreview;
        public boolean clearDraft;

        public InputMessageText() {
        }

        public InputMessageText(FormattedText text, LinkPreviewOptions linkPreviewOptions, boolean clearDraft) {
            this.text = text;
            this.linkPreviewOptions = linkPreviewOptions;
            this.clearDraft = clearDraft;
        }

        /** Old schema form. */
        public InputMessageText(FormattedText text, boolean disableWebPagePreview, boolean clearDraft) {
            this.text = text;
            this.disableWebPagePreview = disableWebPagePreview;
            this.clearDraft = clearDraft;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputThumbnail extends Object {
        public static final int CONSTRUCTOR = 1582387236;
        public InputFile thumbnail;
        public int width;
        public int height;

        public InputThumbnail() {
        }

        public InputThumbnail(InputFile thumbnail, int width, int height) {
            this.thumbnail = thumbnail;
            this.width = width;
            this.height = height;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    /**
     * Has no fields in this stub, unlike TDLib, where LinkPreviewOptions carries settings such as
     * isDisabled and url.
     */
    public static class LinkPreviewOptions extends Object {
        public static final int CONSTRUCTOR = 1046590451;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class LocalFile extends Object {
        public static final int CONSTRUCTOR = -1562732153;
        public String path;
        public boolean canBeDownloaded;
        public boolean isDownloadingActive;
        public boolean isDownloadingCompleted;
        public long downloadedSize;

        public LocalFile() {
        }

        public LocalFile(String path, boolean canBeDownloaded, boolean isDownloadingActive, boolean isDownloadingCompleted, long downloadedSize) {
            this.path = path;
            this.canBeDownloaded = canBeDownloaded;
            this.isDownloadingActive = isDownloadingActive;
            this.isDownloadingCompleted = isDownloadingCompleted;
            this.downloadedSize = downloadedSize;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Message extends Object {
        public static final int CONSTRUCTOR = 825215980;
        public long id;
        public long chatId;
        public MessageSendingState sendingState;
        public int date;
        public int editDate;
        public MessageContent content;

        public Message() {
        }

        public Message(long id, long chatId, MessageSendingState sendingState, int date, int editDate, MessageContent content) {
            this.id = id;
            this.chatId = chatId;
            this.sendingState = sendingState;
            this.date = date;
            this.editDate = editDate;
            this.content = content;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageDocument extends MessageContent {
        public static final int CONSTRUCTOR = 596945783;
        public Document document;
        public FormattedText caption;

        public MessageDocument() {
        }

        public MessageDocument(Document document, FormattedText caption) {
            this.document = document;
            this.caption = caption;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessagePhoto extends MessageContent {
        public static final int CONSTRUCTOR = -1851395174;
        public Photo photo;
        public FormattedText caption;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageSendOptions extends Object {
        public static final int CONSTRUCTOR = -2105243218;
        public boolean disableNotification;
        public boolean fromBackground;
        public boolean protectContent;
        public boolean updateOrderOfInstalledStickerSets;
        public MessageSchedulingState schedulingState;
        public long effectId;
        public int sendingId;
        public boolean onlyPreview;

        public MessageSendOptions() {
        }

        public MessageSendOptions(boolean disableNotification, boolean fromBackground, boolean protectContent, boolean updateOrderOfInstalledStickerSets, MessageSchedulingState schedulingState, long effectId, int sendingId, boolean onlyPreview) {
            this.disableNotification = disableNotification;
            this.fromBackground = fromBackground;
            this.protectContent = protectContent;
            this.updateOrderOfInstalledStickerSets = updateOrderOfInstalledStickerSets;
            this.schedulingState = schedulingState;
            this.effectId = effectId;
            this.sendingId = sendingId;
            this.onlyPreview = onlyPreview;
        }

        /** Old schema form. */
        public MessageSendOptions(boolean disableNotification, boolean fromBackground, MessageSchedulingState schedulingState) {
            this.disableNotification = disableNotification;
            this.fromBackground = fromBackground;
            this.schedulingState = schedulingState;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageSendingStateFailed extends MessageSendingState {
        public static final int CONSTRUCTOR = 2054476087;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageSendingStatePending extends MessageSendingState {
        public static final int CONSTRUCTOR = -215260236;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    /** Content of a text message; no caller names it, and its id is the stand-in's own. */
    public static class MessageText extends MessageContent {
        public static final int CONSTRUCTOR = 0x53545854;
        public FormattedText text;

        public MessageText() {
        }

        public MessageText(FormattedText text) {
            this.text = text;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageVideo extends MessageContent {
        public static final int CONSTRUCTOR = 2021281344;
        public Video video;
        public FormattedText caption;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    /** Old schema only. */
    public static class Messages extends Object {
        public static final int CONSTRUCTOR = -16498159;
        public int totalCount;
        public Message[] messages;

        public Messages() {
        }

        public Messages(int totalCount, Message[] messages) {
            this.totalCount = totalCount;
            this.messages = messages;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Minithumbnail extends Object {
        public static final int CONSTRUCTOR = -328540758;
        public byte[] data;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Ok extends Object {
        public static final int CONSTRUCTOR = -722616727;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    /**
     * Has no fields in this stub, unlike TDLib, where these settings carry options such as
     * allowFlashCall.
     */
    public static class PhoneNumberAuthenticationSettings extends Object {
        public static final int CONSTRUCTOR = 1881885547;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    /** Old schema only. */
    public static class Photo extends Object {
        public static final int CONSTRUCTOR = -2022871583;
        public Minithumbnail minithumbnail;
        public PhotoSize[] sizes;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    /** Old schema only. */
    public static class PhotoSize extends Object {
        public static final int CONSTRUCTOR = 1609182352;
        public File photo;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RemoteFile extends Object {
        public static final int CONSTRUCTOR = 747731030;
        public String id;
        public String uniqueId;
        public boolean isUploadingActive;
        public boolean isUploadingCompleted;
        public long uploadedSize;

        public RemoteFile() {
        }

        public RemoteFile(String id, String uniqueId, boolean isUploadingActive, boolean isUploadingCompleted, long uploadedSize) {
            this.id = id;
            this.uniqueId = uniqueId;
            this.isUploadingActive = isUploadingActive;
            this.isUploadingCompleted = isUploadingCompleted;
            this.uploadedSize = uploadedSize;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SearchMessagesFilterDocument extends SearchMessagesFilter {
        public static final int CONSTRUCTOR = 1526331215;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    /** Old schema only: the argument of SetTdlibParameters(TdlibParameters). */
    public static class TdlibParameters extends Object {
        public static final int CONSTRUCTOR = -761520773;
        public boolean useTestDc;
        public String databaseDirectory;
        public String filesDirectory;
        public boolean useFileDatabase;
        public boolean useMessageDatabase;
        public boolean useSecretChats;
        public int apiId;
        public String apiHash;
        public String systemLanguageCode;
        public String deviceModel;
        public String systemVersion;
        public String applicationVersion;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TermsOfService extends Object {
        public static final int CONSTRUCTOR = 739422597;
        public FormattedText text;

        public TermsOfService() {
        }

        public TermsOfService(FormattedText text) {
            this.text = text;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Thumbnail extends Object {
        public static final int CONSTRUCTOR = 1243275371;
        public File file;

        public Thumbnail() {
        }

        public Thumbnail(File file) {
            this.file = file;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class User extends Object {
        public static final int CONSTRUCTOR = 408235106;
        public long id;
        public String firstName;
        public String lastName;
        public String phoneNumber;

        public User() {
        }

        public User(long id, String firstName, String lastName, String phoneNumber) {
            this.id = id;
            this.firstName = firstName;
            this.lastName = lastName;
            this.phoneNumber = phoneNumber;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    /** Old schema only. */
    public static class Video extends Object {
        public static final int CONSTRUCTOR = 832856268;
        public int duration;
        public Minithumbnail minithumbnail;
        public Thumbnail thumbnail;
        public File video;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // ---------------------------------------------------------------- updates

    public static class UpdateAuthorizationState extends Update {
        public static final int CONSTRUCTOR = 1622347490;
        public AuthorizationState authorizationState;

        public UpdateAuthorizationState() {
        }

        public UpdateAuthorizationState(AuthorizationState authorizationState) {
            this.authorizationState = authorizationState;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    /** Old schema only. */
    public static class UpdateChatLastMessage extends Update {
        public static final int CONSTRUCTOR = -923244537;
        public long chatId;
        public Message lastMessage;

        public UpdateChatLastMessage() {
        }

        public UpdateChatLastMessage(long chatId, Message lastMessage) {
            this.chatId = chatId;
            this.lastMessage = lastMessage;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateDeleteMessages extends Update {
        public static final int CONSTRUCTOR = 1669252686;
        public long chatId;
        public long[] messageIds;
        public boolean isPermanent;
        public boolean fromCache;

        public UpdateDeleteMessages() {
        }

        public UpdateDeleteMessages(long chatId, long[] messageIds, boolean isPermanent, boolean fromCache) {
            this.chatId = chatId;
            this.messageIds = messageIds;
            this.isPermanent = isPermanent;
            this.fromCache = fromCache;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateFile extends Update {
        public static final int CONSTRUCTOR = 114132831;
        public File file;

        public UpdateFile() {
        }

        public UpdateFile(File file) {
            this.file = file;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateFileDownload extends Update {
        public static final int CONSTRUCTOR = 875529162;
        public int fileId;
        public int completeDate;
        public boolean isPaused;

        public UpdateFileDownload() {
        }

        public UpdateFileDownload(int fileId, int completeDate, boolean isPaused) {
            this.fileId = fileId;
            this.completeDate = completeDate;
            this.isPaused = isPaused;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateFileDownloads extends Update {
        public static final int CONSTRUCTOR = -389213497;
        public long totalSize;
        public int totalCount;
        public long downloadedSize;

        public UpdateFileDownloads() {
        }

        public UpdateFileDownloads(long totalSize, int totalCount, long downloadedSize) {
            this.totalSize = totalSize;
            this.totalCount = totalCount;
            this.downloadedSize = downloadedSize;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateMessageSendSucceeded extends Update {
        public static final int CONSTRUCTOR = 1815715197;
        public Message message;
        public long oldMessageId;

        public UpdateMessageSendSucceeded() {
        }

        public UpdateMessageSendSucceeded(Message message, long oldMessageId) {
            this.message = message;
            this.oldMessageId = oldMessageId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateNewMessage extends Update {
        public static final int CONSTRUCTOR = -563105266;
        public Message message;

        public UpdateNewMessage() {
        }

        public UpdateNewMessage(Message message) {
            this.message = message;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    /** Old schema only; the stand-in never sends it. */
    public static class UpdateTermsOfService extends Update {
        public static final int CONSTRUCTOR = -1304640162;
        public String termsOfServiceId;
        public TermsOfService termsOfService;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateUser extends Update {
        public static final int CONSTRUCTOR = 1183394041;
        public User user;

        public UpdateUser() {
        }

        public UpdateUser(User user) {
            this.user = user;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // ---------------------------------------------------------------- functions

    /** Old schema only. */
    public static class AcceptTermsOfService extends Function<Ok> {
        public static final int CONSTRUCTOR = 2130576356;
        public String termsOfServiceId;

        public AcceptTermsOfService() {
        }

        public AcceptTermsOfService(String termsOfServiceId) {
            this.termsOfServiceId = termsOfServiceId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class AddFileToDownloads extends Function<File> {
        public static final int CONSTRUCTOR = 867533751;
        public int fileId;
        public long chatId;
        public long messageId;
        public int priority;

        public AddFileToDownloads() {
        }

        public AddFileToDownloads(int fileId, long chatId, long messageId, int priority) {
            this.fileId = fileId;
            this.chatId = chatId;
            this.messageId = messageId;
            this.priority = priority;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class CancelDownloadFile extends Function<Ok> {
        public static final int CONSTRUCTOR = -1954524450;
        public int fileId;
        public boolean onlyIfPending;

        public CancelDownloadFile() {
        }

        public CancelDownloadFile(int fileId, boolean onlyIfPending) {
            this.fileId = fileId;
            this.onlyIfPending = onlyIfPending;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class CheckAuthenticationCode extends Function<Ok> {
        public static final int CONSTRUCTOR = -302103382;
        public String code;

        public CheckAuthenticationCode() {
        }

        public CheckAuthenticationCode(String code) {
            this.code = code;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class CheckAuthenticationEmailCode extends Function<Ok> {
        public static final int CONSTRUCTOR = -582827361;
        public EmailAddressAuthentication code;

        public CheckAuthenticationEmailCode() {
        }

        public CheckAuthenticationEmailCode(EmailAddressAuthentication code) {
            this.code = code;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class CheckAuthenticationPassword extends Function<Ok> {
        public static final int CONSTRUCTOR = -2025698400;
        public String password;

        public CheckAuthenticationPassword() {
        }

        public CheckAuthenticationPassword(String password) {
            this.password = password;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    /** Old schema only. */
    public static class CheckDatabaseEncryptionKey extends Function<Ok> {
        public static final int CONSTRUCTOR = 1018769307;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class CreatePrivateChat extends Function<Chat> {
        public static final int CONSTRUCTOR = -947758327;
        public long userId;
        public boolean force;

        public CreatePrivateChat() {
        }

        public CreatePrivateChat(long userId, boolean force) {
            this.userId = userId;
            this.force = force;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class DeleteMessages extends Function<Ok> {
        public static final int CONSTRUCTOR = 1130090173;
        public long chatId;
        public long[] messageIds;
        public boolean revoke;

        public DeleteMessages() {
        }

        public DeleteMessages(long chatId, long[] messageIds, boolean revoke) {
            this.chatId = chatId;
            this.messageIds = messageIds;
            this.revoke = revoke;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class DownloadFile extends Function<File> {
        public static final int CONSTRUCTOR = 1059402292;
        public int fileId;
        public int priority;
        public long offset;
        public long limit;
        public boolean synchronous;

        public DownloadFile() {
        }

        public DownloadFile(int fileId, int priority, long offset, long limit, boolean synchronous) {
            this.fileId = fileId;
            this.priority = priority;
            this.offset = offset;
            this.limit = limit;
            this.synchronous = synchronous;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class EditMessageCaption extends Function<Message> {
        public static final int CONSTRUCTOR = -2020117951;
        public long chatId;
        public long messageId;
        public ReplyMarkup replyMarkup;
        public FormattedText caption;
        public boolean showCaptionAboveMedia;

        public EditMessageCaption() {
        }

        public EditMessageCaption(long chatId, long messageId, ReplyMarkup replyMarkup, FormattedText caption, boolean showCaptionAboveMedia) {
            this.chatId = chatId;
            this.messageId = messageId;
            this.replyMarkup = replyMarkup;
            this.caption = caption;
            this.showCaptionAboveMedia = showCaptionAboveMedia;
        }

        /** Old schema form. */
        public EditMessageCaption(long chatId, long messageId, ReplyMarkup replyMarkup, FormattedText caption) {
            this(chatId, messageId, replyMarkup, caption, false);
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    /** Old schema only. */
    public static class ForwardMessages extends Function<Messages> {
        public static final int CONSTRUCTOR = -798726491;
        public long chatId;
        public long fromChatId;
        public long[] messageIds;
        public MessageSendOptions options;
        public boolean sendCopy;
        public boolean removeCaption;
        public boolean onlyPreview;

        public ForwardMessages() {
        }

        public ForwardMessages(long chatId, long fromChatId, long[] messageIds, MessageSendOptions options, boolean sendCopy, boolean removeCaption, boolean onlyPreview) {
            this.chatId = chatId;
            this.fromChatId = fromChatId;
            this.messageIds = messageIds;
            this.options = options;
            this.sendCopy = sendCopy;
            this.removeCaption = removeCaption;
            this.onlyPreview = onlyPreview;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetAuthorizationState extends Function<AuthorizationState> {
        public static final int CONSTRUCTOR = 1949154877;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetChat extends Function<Chat> {
        public static final int CONSTRUCTOR = 1866601536;
        public long chatId;

        public GetChat() {
        }

        public GetChat(long chatId) {
            this.chatId = chatId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    /** Old schema only. */
    public static class GetChatHistory extends Function<Messages> {
        public static final int CONSTRUCTOR = -799960451;
        public long chatId;
        public long fromMessageId;
        public int offset;
        public int limit;
        public boolean onlyLocal;

        public GetChatHistory() {
        }

        public GetChatHistory(long chatId, long fromMessageId, int offset, int limit, boolean onlyLocal) {
            this.chatId = chatId;
            this.fromMessageId = fromMessageId;
            this.offset = offset;
            this.limit = limit;
            this.onlyLocal = onlyLocal;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetChatMessageCount extends Function<Count> {
        public static final int CONSTRUCTOR = 955746569;
        public long chatId;
        public SearchMessagesFilter filter;
        public long savedMessagesTopicId;
        public boolean returnLocal;

        public GetChatMessageCount() {
        }

        public GetChatMessageCount(long chatId, SearchMessagesFilter filter, long savedMessagesTopicId, boolean returnLocal) {
            this.chatId = chatId;
            this.filter = filter;
            this.savedMessagesTopicId = savedMessagesTopicId;
            this.returnLocal = returnLocal;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetChats extends Function<Chats> {
        public static final int CONSTRUCTOR = -972768574;
        public ChatList chatList;
        public int limit;

        public GetChats() {
        }

        public GetChats(ChatList chatList, int limit) {
            this.chatList = chatList;
            this.limit = limit;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetFile extends Function<File> {
        public static final int CONSTRUCTOR = 1553923406;
        public int fileId;

        public GetFile() {
        }

        public GetFile(int fileId) {
            this.fileId = fileId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetMe extends Function<User> {
        public static final int CONSTRUCTOR = -191516033;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetMessage extends Function<Message> {
        public static final int CONSTRUCTOR = -1821196160;
        public long chatId;
        public long messageId;

        public GetMessage() {
        }

        public GetMessage(long chatId, long messageId) {
            this.chatId = chatId;
            this.messageId = messageId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class LogOut extends Function<Ok> {
        public static final int CONSTRUCTOR = -1581923301;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class OpenChat extends Function<Ok> {
        public static final int CONSTRUCTOR = -323371509;
        public long chatId;

        public OpenChat() {
        }

        public OpenChat(long chatId) {
            this.chatId = chatId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RegisterUser extends Function<Ok> {
        public static final int CONSTRUCTOR = -1012247828;
        public String firstName;
        public String lastName;
        public boolean disableNotification;

        public RegisterUser() {
        }

        public RegisterUser(String firstName, String lastName, boolean disableNotification) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.disableNotification = disableNotification;
        }

        /** Old schema form. */
        public RegisterUser(String firstName, String lastName) {
            this(firstName, lastName, false);
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RequestQrCodeAuthentication extends Function<Ok> {
        public static final int CONSTRUCTOR = 1363496527;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ResendAuthenticationCode extends Function<Ok> {
        public static final int CONSTRUCTOR = -1506755656;

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SearchChatMessages extends Function<FoundChatMessages> {
        public static final int CONSTRUCTOR = -539052602;
        public long chatId;
        public String query;
        public MessageSender senderId;
        public long fromMessageId;
        public int offset;
        public int limit;
        public SearchMessagesFilter filter;
        public long messageThreadId;
        public long savedMessagesTopicId;

        public SearchChatMessages() {
        }

        public SearchChatMessages(long chatId, String query, MessageSender senderId, long fromMessageId, int offset, int limit, SearchMessagesFilter filter, long messageThreadId, long savedMessagesTopicId) {
            this.chatId = chatId;
            this.query = query;
            this.senderId = senderId;
            this.fromMessageId = fromMessageId;
            this.offset = offset;
            this.limit = limit;
            this.filter = filter;
            this.messageThreadId = messageThreadId;
            this.savedMessagesTopicId = savedMessagesTopicId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SendMessage extends Function<Message> {
        public static final int CONSTRUCTOR = -533921303;
        public long chatId;
        public long messageThreadId;
        public InputMessageReplyTo replyTo;
        /** Old schema's third field. */
        public long replyToMessageId;
        public MessageSendOptions options;
        public ReplyMarkup replyMarkup;
        public InputMessageContent inputMessageContent;

        public SendMessage() {
        }

        public SendMessage(long chatId, long messageThreadId, InputMessageReplyTo replyTo, MessageSendOptions options, ReplyMarkup replyMarkup, InputMessageContent inputMessageContent) {
            this.chatId = chatId;
            this.messageThreadId = messageThreadId;
            this.replyTo = replyTo;
            this.options = options;
            this.replyMarkup = replyMarkup;
            this.inputMessageContent = inputMessageContent;
        }

        /** Old schema form. */
        public SendMessage(long chatId, long messageThreadId, long replyToMessageId, MessageSendOptions options, ReplyMarkup replyMarkup, InputMessageContent inputMessageContent) {
            this(chatId, messageThreadId, (InputMessageReplyTo) null, options, replyMarkup, inputMessageContent);
            this.replyToMessageId = replyToMessageId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SetAuthenticationEmailAddress extends Function<Ok> {
        public static final int CONSTRUCTOR = 1773323522;
        public String emailAddress;

        public SetAuthenticationEmailAddress() {
        }

        public SetAuthenticationEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SetAuthenticationPhoneNumber extends Function<Ok> {
        public static final int CONSTRUCTOR = 868276259;
        public String phoneNumber;
        public PhoneNumberAuthenticationSettings settings;

        public SetAuthenticationPhoneNumber() {
        }

        public SetAuthenticationPhoneNumber(String phoneNumber, PhoneNumberAuthenticationSettings settings) {
            this.phoneNumber = phoneNumber;
            this.settings = settings;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SetLogVerbosityLevel extends Function<Ok> {
        public static final int CONSTRUCTOR = -303429678;
        public int newVerbosityLevel;

        public SetLogVerbosityLevel() {
        }

        public SetLogVerbosityLevel(int newVerbosityLevel) {
            this.newVerbosityLevel = newVerbosityLevel;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    /** New schema: the fields are set one by one. Old schema: SetTdlibParameters(TdlibParameters). */
    public static class SetTdlibParameters extends Function<Ok> {
        public static final int CONSTRUCTOR = -775883218;
        public boolean useTestDc;
        public String databaseDirectory;
        public String filesDirectory;
        public boolean useFileDatabase;
        public boolean useMessageDatabase;
        public boolean useSecretChats;
        public int apiId;
        public String apiHash;
        public String systemLanguageCode;
        public String deviceModel;
        public String systemVersion;
        public String applicationVersion;
        /** Old schema's only field. */
        public TdlibParameters parameters;

        public SetTdlibParameters() {
        }

        /** Old schema form. */
        public SetTdlibParameters(TdlibParameters parameters) {
            this.parameters = parameters;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ToggleAllDownloadsArePaused extends Function<Ok> {
        public static final int CONSTRUCTOR = 1251512322;
        public boolean arePaused;

        public ToggleAllDownloadsArePaused() {
        }

        public ToggleAllDownloadsArePaused(boolean arePaused) {
            this.arePaused = arePaused;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ToggleDownloadIsPaused extends Function<Ok> {
        public static final int CONSTRUCTOR = -947493099;
        public int fileId;
        public boolean isPaused;

        public ToggleDownloadIsPaused() {
        }

        public ToggleDownloadIsPaused(int fileId, boolean isPaused) {
            this.fileId = fileId;
            this.isPaused = isPaused;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }
}
