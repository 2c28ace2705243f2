-- Stand-in for the custom part of Lanrevex's XMPP server (prosody module): conversations.
-- Holds the poster/tasker conversations and answers, in NS-conv = {lanrevex_namespace_base}/conversations:0,
--   get <conversations><conversation id/></conversations> or
--       <conversations>[<post id/>][<search id/>]<state>[<active/><blocked/><muted/><closed/><hidden/>]</state>
--                      <limit limit offset/>[<unread_only/>][<sort by order/>]</conversations>
--   get <entities type='post|search'/>
--   set <hide>|<mute>|<unmute> with <conversation id/> children
-- and keeps unread counts and last activity from routed chat messages carrying
-- <conversation xmlns=NS-conv id/>. In real life the maker's backend creates conversations when an
-- application or invitation is accepted; here the backend stand-in (or a test) calls
--   POST /stub/conversations  (JSON, on the loopback HTTP port)
-- which also puts poster and tasker in each other's roster with subscription "both".

local st = require "util.stanza";
local json = require "util.json";
local jid_split = require "util.jid".split;
local jid_prep = require "util.jid".prep;
local nodeprep = require "util.encodings".stringprep.nodeprep;
local now = require "util.time".now;
local hex = require "util.hex";
local random = require "util.random";
local rostermanager = require "core.rostermanager";

local host = module.host;
local ns_base = module:get_option_string("lanrevex_namespace_base", "http://lanrevex.com");
local NS_CONV = ns_base .. "/conversations:0";
local NS_MARKERS = "urn:xmpp:chat-markers:0";
local CONTENT_NS = { ["message:attachment"] = true, ["message:location"] = true, ["message:call"] = true };
local STATES = { active = true, closed = true, blocked = true };

local store = module:open_store("lanrevex_conversations");
local known_users = module:open_store("lanrevex_users");
local blocklists = module:open_store("blocklist");

local function now_ms()
	return math.floor(now() * 1000);
end

local function bare(username)
	return username .. "@" .. host;
end

-- Accepts a user id or a JID and gives the user id (the JID's node).
local function to_username(value)
	if type(value) ~= "string" or value == "" then return nil; end
	local node = value;
	if value:find("@", 1, true) then
		node = jid_split(jid_prep(value) or "");
	end
	return node and nodeprep(node);
end

local function user_state(conv, username)
	local s = conv.users[username];
	if not s then
		s = { muted = false, hidden = false, unread = 0 };
		conv.users[username] = s;
	end
	return s;
end

local function has_blocked(username, other)
	local list = blocklists:get(username);
	return list ~= nil and (list[bare(other)] or list[host]) and true or false;
end

-- "blocked" when either party has the other on its XEP-0191 blocklist, else the stored state.
local function effective_state(conv)
	if has_blocked(conv.poster, conv.tasker) or has_blocked(conv.tasker, conv.poster) then
		return "blocked";
	end
	return conv.state;
end

local function other_party(conv, username)
	if conv.poster == username then return conv.tasker; end
	if conv.tasker == username then return conv.poster; end
end

local function all_conversations()
	local list = {};
	for id in store:users() do
		local conv = store:get(id);
		if conv then list[#list+1] = conv; end
	end
	return list;
end

local function conversation_for(username, id)
	local conv = id and store:get(id);
	if conv and other_party(conv, username) then
		return conv;
	end
end

local function bool_text(b)
	return b and "true" or "false";
end

local function add_conversation(reply, conv, username)
	local us = user_state(conv, username);
	reply:tag("conversation", { id = conv.id, state = effective_state(conv),
			muted = bool_text(us.muted), hidden = bool_text(us.hidden) })
		:tag("poster", { jid = bare(conv.poster) }):up()
		:tag("tasker", { jid = bare(conv.tasker) }):up()
		:tag("job_post", { id = conv.job_post }):up()
		:tag("job_search", { id = conv.job_search }):up()
		:tag("unread_messages", { count = string.format("%d", us.unread) }):up()
		:tag("last_activity", { timestamp = string.format("%d", conv.last_activity) }):up()
		:tag("is_payment_enabled", { value = bool_text(conv.is_payment_enabled) }):up()
		:tag("distance", { value = conv.distance }):up()
		:tag("start_date", { date = conv.start_date }):up()
		:tag("title", { value = conv.title }):up()
	:up();
end

local sort_keys = {
	date = function (c) return c.last_activity; end;
	distance = function (c) return tonumber(c.distance) or 0; end;
	rating = function (c) return tonumber(c.rating) or 0; end;
	tasks_completed = function (c) return tonumber(c.tasks_completed) or 0; end;
	start_date = function (c) return c.start_date; end;
};

local function matches_filters(conv, username, query)
	local post, search = query:get_child("post"), query:get_child("search");
	if post and conv.job_post ~= (post.attr.id or "") then return false; end
	if search and conv.job_search ~= (search.attr.id or "") then return false; end
	local wanted = query:get_child("state");
	local us = user_state(conv, username);
	if wanted then
		if not wanted:get_child(effective_state(conv)) then return false; end
		if us.muted and not wanted:get_child("muted") then return false; end
		if us.hidden and not wanted:get_child("hidden") then return false; end
	end
	if query:get_child("unread_only") and us.unread == 0 then return false; end
	return true;
end

local function handle_conversations(event)
	local origin, stanza = event.origin, event.stanza;
	local username = origin.username;
	local query = stanza.tags[1];
	local reply = st.reply(stanza):tag("conversations", { xmlns = NS_CONV });

	local one = query:get_child("conversation");
	if one then
		local conv = conversation_for(username, one.attr.id);
		if not conv then
			-- The error carries the query back (RFC 6120 8.3.1), as the app's listener only takes
			-- replies its conversations parser has read.
			origin.send(st.error_reply(stanza, "cancel", "item-not-found"):reset():add_child(st.clone(query)));
			return true;
		end
		add_conversation(reply, conv, username);
		origin.send(reply);
		return true;
	end

	local list = {};
	for _, conv in ipairs(all_conversations()) do
		if other_party(conv, username) and matches_filters(conv, username, query) then
			list[#list+1] = conv;
		end
	end
	local sort = query:get_child("sort");
	local key = sort_keys[sort and sort.attr.by or "date"] or sort_keys.date;
	local ascending = sort ~= nil and sort.attr.order == "asc";
	table.sort(list, function (a, b)
		local ka, kb = key(a), key(b);
		if ka == kb then return a.id < b.id; end
		if ascending then return ka < kb; end
		return ka > kb;
	end);
	local limit_tag = query:get_child("limit");
	local limit = limit_tag and tonumber(limit_tag.attr.limit) or #list;
	local offset = limit_tag and tonumber(limit_tag.attr.offset) or 0;
	for i = offset + 1, math.min(#list, offset + limit) do
		add_conversation(reply, list[i], username);
	end
	origin.send(reply);
	return true;
end

-- Unread badges: type "post" groups the user's poster-side conversations by job post, "search" the
-- tasker-side ones by job search. Hidden conversations are left out.
local function handle_entities(event)
	local origin, stanza = event.origin, event.stanza;
	local username = origin.username;
	local wanted = stanza.tags[1].attr.type;
	local reply = st.reply(stanza):tag("entities", { xmlns = NS_CONV });
	local entities, order = {}, {};
	for _, conv in ipairs(all_conversations()) do
		local us = conv.users[username];
		if us and not us.hidden then
			for _, kind in ipairs({ "post", "search" }) do
				local id = kind == "post" and conv.job_post or conv.job_search;
				local side = kind == "post" and conv.poster or conv.tasker;
				if (wanted == nil or wanted == kind) and side == username and id ~= "" then
					local key = kind .. "\0" .. id;
					local e = entities[key];
					if not e then
						e = { id = id, type = kind, unread = 0, last = 0 };
						entities[key] = e;
						order[#order+1] = e;
					end
					e.unread = e.unread + us.unread;
					e.last = math.max(e.last, conv.last_activity);
				end
			end
		end
	end
	table.sort(order, function (a, b) return a.last > b.last; end);
	for _, e in ipairs(order) do
		reply:tag("entity", { id = e.id, type = e.type })
			:tag("unread_messages", { count = string.format("%d", e.unread) }):up()
			:tag("last_activity", { timestamp = string.format("%d", e.last) }):up()
		:up();
	end
	origin.send(reply);
	return true;
end

-- hide / mute / unmute: all listed conversations must be the user's, else nothing changes.
local function state_setter(field, value)
	return function (event)
		local origin, stanza = event.origin, event.stanza;
		local username = origin.username;
		local convs = {};
		for item in stanza.tags[1]:childtags("conversation") do
			local conv = conversation_for(username, item.attr.id);
			if not conv then
				origin.send(st.error_reply(stanza, "cancel", "item-not-found", item.attr.id));
				return true;
			end
			convs[#convs+1] = conv;
		end
		for _, conv in ipairs(convs) do
			user_state(conv, username)[field] = value;
			store:set(conv.id, conv);
		end
		origin.send(st.reply(stanza));
		return true;
	end
end

for _, kind in ipairs({ "self", "host" }) do
	module:hook("iq-get/" .. kind .. "/" .. NS_CONV .. ":conversations", handle_conversations);
	module:hook("iq-get/" .. kind .. "/" .. NS_CONV .. ":entities", handle_entities);
	module:hook("iq-set/" .. kind .. "/" .. NS_CONV .. ":hide", state_setter("hidden", true));
	module:hook("iq-set/" .. kind .. "/" .. NS_CONV .. ":mute", state_setter("muted", true));
	module:hook("iq-set/" .. kind .. "/" .. NS_CONV .. ":unmute", state_setter("muted", false));
end

-- Chat messages sent by local clients: a message with content (body, attachment, location or call
-- log) raises the peer's unread count and the conversation's last activity; a displayed marker
-- clears the reader's unread count.
local function on_outgoing_message(event)
	local origin, stanza = event.origin, event.stanza;
	local tag = stanza:get_child("conversation", NS_CONV);
	if not tag or not origin.username then return; end
	local conv = conversation_for(origin.username, tag.attr.id);
	if not conv then return; end
	local peer = other_party(conv, origin.username);
	if jid_split(stanza.attr.to or "") ~= peer then return; end

	local changed = false;
	local body = stanza:get_child_text("body");
	local has_content = body ~= nil and body ~= "";
	local unread = has_content;
	for _, child in ipairs(stanza.tags) do
		if CONTENT_NS[child.attr.xmlns] then
			has_content = true;
			-- as in the app, a call log counts as unread only when the call was missed
			local status = child.attr.xmlns == "message:call" and child:get_child("status");
			unread = unread or not status or status.attr.value == "missed";
		end
	end
	if has_content then
		local ps = user_state(conv, peer);
		if unread then ps.unread = ps.unread + 1; end
		ps.hidden = false; -- as in the app: a new message makes a hidden conversation visible again
		conv.last_activity = now_ms();
		changed = true;
	end
	if stanza:get_child("displayed", NS_MARKERS) then
		user_state(conv, origin.username).unread = 0;
		changed = true;
	end
	if changed then
		store:set(conv.id, conv);
	end
end

module:hook("pre-message/bare", on_outgoing_message, 1);
module:hook("pre-message/full", on_outgoing_message, 1);

-- Both parties in each other's roster, subscribed both ways, with current presence exchanged.
local function befriend(a, b)
	local roster = rostermanager.load_roster(a, host);
	local item = roster[bare(b)] or { groups = {} };
	item.subscription, item.ask = "both", nil;
	roster[bare(b)] = item;
	rostermanager.save_roster(a, host, roster, bare(b));
	rostermanager.roster_push(a, host, bare(b));
end

local function probe(from_user, to_user)
	module:send(st.presence({ type = "probe", from = bare(from_user), to = bare(to_user) }));
end

local function as_json(conv)
	return {
		id = conv.id, poster = bare(conv.poster), tasker = bare(conv.tasker),
		job_post = conv.job_post, job_search = conv.job_search, title = conv.title,
		state = effective_state(conv), is_payment_enabled = conv.is_payment_enabled,
		distance = conv.distance, start_date = conv.start_date, rating = conv.rating,
		tasks_completed = conv.tasks_completed, last_activity = conv.last_activity,
		users = conv.users,
	};
end

local function text_field(v)
	if v == nil or v == json.null then return nil; end
	return tostring(v);
end

local function bool_field(v)
	if v == nil or v == json.null then return nil; end
	return v == true or v == "true";
end

local function respond(response, code, body)
	response.status_code = code;
	response.headers.content_type = "application/json";
	return json.encode(body);
end

-- POST /stub/conversations: creates the conversation, or updates the fields given when the id exists.
local function create_conversation(event)
	local request, response = event.request, event.response;
	local data = json.decode(request.body or "");
	if type(data) ~= "table" then
		return respond(response, 400, { error = "body must be a JSON object" });
	end
	local id = text_field(data.id);
	local conv = id and store:get(id);
	local created = conv == nil;
	if created then
		local poster, tasker = to_username(data.poster), to_username(data.tasker);
		if not poster or not tasker or poster == tasker then
			return respond(response, 400, { error = "poster and tasker must be two different user ids or JIDs" });
		end
		conv = {
			id = id or hex.encode(random.bytes(6)) .. "-" .. hex.encode(random.bytes(6)),
			poster = poster, tasker = tasker, job_post = "", job_search = "", title = "",
			state = "active", is_payment_enabled = false, distance = "", start_date = "",
			last_activity = now_ms(), users = {},
		};
		user_state(conv, poster);
		user_state(conv, tasker);
	end
	for _, field in ipairs({ "job_post", "job_search", "title", "distance", "start_date" }) do
		conv[field] = text_field(data[field]) or conv[field];
	end
	conv.rating = tonumber(data.rating) or conv.rating;
	conv.tasks_completed = tonumber(data.tasks_completed) or conv.tasks_completed;
	local payment = bool_field(data.is_payment_enabled);
	if payment ~= nil then conv.is_payment_enabled = payment; end
	local state = text_field(data.state);
	if state then
		if not STATES[state] then
			return respond(response, 400, { error = "state must be active, closed or blocked" });
		end
		conv.state = state;
	end
	conv.last_activity = tonumber(data.last_activity) or conv.last_activity;
	store:set(conv.id, conv);

	if created then
		known_users:set(conv.poster, known_users:get(conv.poster) or { named = os.time() });
		known_users:set(conv.tasker, known_users:get(conv.tasker) or { named = os.time() });
		befriend(conv.poster, conv.tasker);
		befriend(conv.tasker, conv.poster);
		probe(conv.poster, conv.tasker);
		probe(conv.tasker, conv.poster);
	end
	return respond(response, created and 201 or 200, as_json(conv));
end

module:depends("http");
module:provides("http", {
	name = "lanrevex_conversations";
	default_path = "/stub";
	route = {
		["POST /conversations"] = create_conversation;
	};
});
